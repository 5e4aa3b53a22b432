/*
 * Mutable bag of nullable fields, all null until a caller sets them.
 */
package unnamed;

public final class RecordHolder {

  public Long startTime;
  public Long endTime;
  public Integer count;
  public String label;
  public Object body;
  public Object extra;
  public Object tag;
}

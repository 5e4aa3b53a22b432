/*
 * Gives the finish time and date after the read state changes.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class ReadStateResponse extends PostServiceResponse {
    public long finishTime;
    public String finishDate;
}

/*
 * Has no fields. The trace reply's content is not read.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class TraceResponse {

}

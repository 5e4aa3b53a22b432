/*
 * Pairs a type string with a JSON array for a trace call.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import org.json.JSONArray;

public class TraceRequest {


    public TraceRequest(String type, JSONArray data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Field initializers run before the constructor body, so the only constructor always replaces
     * this default with its argument, even null.
     */
    public String type = "android-invoice";


    public JSONArray data;


}

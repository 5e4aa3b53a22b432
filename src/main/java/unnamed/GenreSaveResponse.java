package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/**
 * The answer to saving the chosen genres (POST v2/genres): the status envelope and the message the
 * genre dialog shows in its success dialog.
 */
public class GenreSaveResponse extends PostServiceResponse {
    public String message;
}

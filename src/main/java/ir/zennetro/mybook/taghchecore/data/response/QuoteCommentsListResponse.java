/*
 * Returns a page of quote comments, with the last id to continue from.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.CommentWrapper;

import java.util.List;

public class QuoteCommentsListResponse {
 public boolean hasMore;
 public String lastId;
 public List<CommentWrapper> comments;
}

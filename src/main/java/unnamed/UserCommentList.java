package unnamed;

import com.google.gson.annotations.SerializedName;

import ir.zennetro.mybook.taghchecore.data.netobject.CommentWrapper;

import java.util.ArrayList;

/**
 * One page of a user's comments (UserCommentsApi.getUserComments, "user/{id}/comments"): the
 * server's status (0 = success) and the comments.
 */
public class UserCommentList {
    @SerializedName("status")
    public int status;

    @SerializedName("comments")
    public ArrayList<CommentWrapper> commentsList;
}

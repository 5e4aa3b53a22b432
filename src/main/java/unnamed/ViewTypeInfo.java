package unnamed;

import android.view.View;

/** Told which row of a list was tapped (the avatar grid's AvatarAdapter; the submitted comments' rows tell SubmittedCommentListFragment). */
public interface ViewTypeInfo {
    void onItemClick(int position, View view);
}

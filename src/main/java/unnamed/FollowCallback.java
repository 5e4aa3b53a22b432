/*
 * Retrofit callback for a follow or unfollow request started from a FollowHolder. Either outcome
 * first clears the holder's loading flag and button spinner. A success with status 0 then stores
 * the requested follow state on the banner data and the holder, while any other outcome shows an
 * error toast.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class FollowCallback implements Callback {
   public final BannerData followRequest;
   public final boolean follow;
   public final FollowHolder host;

   public FollowCallback(FollowHolder host, BannerData followRequest, boolean follow) {
      this.host = host;
      this.followRequest = followRequest;
      this.follow = follow;
   }

   @Override
   public final void failure(RetrofitError error) {
      FollowHolder host = this.host;
      host.isLoading = false;
      host.followButton.setLoading(false);
      // This path casts host.activity to FragmentActivity without the instanceof check used in
      // success, so the host's activity must be one.
      ToastHelper.INSTANCE.showError((FragmentActivity)host.activity, ((Context)host.activity).getString(2131953298));
   }

   @Override
   public final void success(Object result, Response response) {
      ResponseStatus responseStatus = (ResponseStatus)result;
      FollowHolder host = this.host;
      host.isLoading = false;
      host.followButton.setLoading(false);
      // A null body leaves only the loading state cleared, with no toast and no state change.
      if (responseStatus != null) {
         Object view = host.activity;
         if (responseStatus.status == 0) {
            // The assignment writes the model flag and passes the same value to setFollowing,
            // keeping data and UI in step.
            host.setFollowing(this.followRequest.followData.isFollowing = this.follow);
            if (!AppHelper.isEmpty(responseStatus.message) && view instanceof FragmentActivity) {
               ToastHelper.INSTANCE.showSuccess((FragmentActivity)view, responseStatus.message);
            }
         } else if (!AppHelper.isEmpty(responseStatus.message) && view instanceof FragmentActivity) {
            ToastHelper.INSTANCE.showError((FragmentActivity)view, responseStatus.message);
         } else if (view instanceof FragmentActivity) {
            ToastHelper.INSTANCE.showError((FragmentActivity)view, ((Context)view).getString(2131953298));
         }
      }

   }
}

package ir.zennetro.mybook.fragments.checkin;

import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;

import retrofit.RetrofitError;

import unnamed.CheckInRequest;
import unnamed.Coordinates;

/**
 * CheckInFragment's check-in for a coupon at the user's place: the request (coupon id and the
 * last location) and its answer (a prize, a message, or the server's refusal).
 */
public final class Observers implements retrofit.Callback<CheckInResponse> {
    public final CheckInFragment fragment;
    public final int couponId;
    public final CheckInRequest request;

    public Observers(CheckInFragment fragment, int couponId) {
        this.fragment = fragment;
        this.couponId = couponId;
        Coordinates location = fragment.mLastLocation == null ? null
                : new Coordinates(String.valueOf(fragment.mLastLocation.getLatitude()), String.valueOf(fragment.mLastLocation.getLongitude()));
        this.request = new CheckInRequest(couponId, location);
    }

    @Override
    public void success(CheckInResponse result, retrofit.client.Response response) {
        CheckInFragment.onCheckIn(fragment, result, null);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        CheckInFragment.onCheckIn(fragment, null, error);
    }
}

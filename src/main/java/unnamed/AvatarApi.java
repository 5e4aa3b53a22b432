/*
 * Declares two avatar calls: one fetches avatar data and one uploads a request body.
 */
package unnamed;

public interface AvatarApi {
    @FetchEndpoint("avatar")
    ApiCall<ApiResponse<AvatarData>> fetchAvatar();

    @UploadEndpoint("avatar")
    ApiCall<ApiResponse<AvatarUploadResult>> uploadAvatar(@Body2 AvatarUpload request);
}

/*
 * Client info for the Android Firebase client category, wrapping one AndroidClientDetails; the
 * category is a constant, so only that wrapped value tells two instances apart.
 */
package unnamed;

public final class FirebaseClientInfo extends ClientInfoBase {
   public final AndroidClientDetails androidClientInfo;

   public FirebaseClientInfo(AndroidClientDetails androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
   }

   /**
    * Compares only androidClientInfo; the category check compares the constant with itself.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ClientInfoBase)) {
         return false;
      } else {
         FirebaseClientInfo other = (FirebaseClientInfo)o;
         return ClientCategory.ANDROID_FIREBASE.equals(ClientCategory.ANDROID_FIREBASE) && this.androidClientInfo.equals(other.androidClientInfo);
      }
   }

   public int hashCode() {
      // Mixes the constant category hash with androidClientInfo's hash, so instances equal by
      // equals hash alike.
      return (ClientCategory.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ClientInfo{clientType=");
      builder.append(ClientCategory.ANDROID_FIREBASE);
      builder.append(", androidClientInfo=");
      builder.append(this.androidClientInfo);
      builder.append("}");
      return builder.toString();
   }
}

/*
 * Mutable holder pairing a point and location id with a token string and its sign string, all set
 * by the constructor.
 */
package unnamed;

public final class SignedLocationToken {
   public String token;
   public String sign;
   public int locationId;
   public Coordinates point;

   public SignedLocationToken(Coordinates point, int locationId, String token, String sign) {
      this.point = point;
      this.locationId = locationId;
      this.token = token;
      this.sign = sign;
   }
}

/*
 * Holds an OTP screen's arguments, read from a navigation Bundle into a string-keyed map.
 * fromBundle enforces the two required keys, rejects null strings and writes a default for every
 * optional key, so all eight keys are present once it returns. The typed getters read back from
 * that map, and equals, hashCode and toString are built from those getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OtpFragmentArgs implements NavArgs{
	/**
	 * The boolean getters unbox their entry, so a missing boolean key makes them throw
	 * NullPointerException; fromBundle avoids this by always writing every key.
	 */
	public final HashMap arguments = new HashMap();

	@NonNull
	@SuppressWarnings("unchecked")
	public static OtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
		// For example, a bundle holding only emailOrPhone "x" and splash true yields isForgetPass,
		// signUp, isPassword and isProfile false, password " " and message "".
		OtpFragmentArgs __result = new OtpFragmentArgs();
		// The loader is set before any value is read, so the bundle unparcels with the loader of
		// this class.
		bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
		// emailOrPhone and splash are the only required keys, and a missing one throws
		// IllegalArgumentException.
		if (bundle.containsKey("emailOrPhone")) {
			String emailOrPhone;
			emailOrPhone = bundle.getString("emailOrPhone");
			// A key that is present but holds null is rejected rather than stored.
			if (emailOrPhone == null) {
				throw new IllegalArgumentException("Argument \"emailOrPhone\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("emailOrPhone", emailOrPhone);
		}
		else {
			throw new IllegalArgumentException("Required argument \"emailOrPhone\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("isForgetPass")) {
			boolean isForgetPass;
			isForgetPass = bundle.getBoolean("isForgetPass");
			__result.arguments.put("isForgetPass", isForgetPass);
		}
		else {
			// Absent booleans default to false.
			__result.arguments.put("isForgetPass", false);
		}
		if (bundle.containsKey("signUp")) {
			boolean signUp;
			signUp = bundle.getBoolean("signUp");
			__result.arguments.put("signUp", signUp);
		}
		else {
			__result.arguments.put("signUp", false);
		}
		if (bundle.containsKey("isPassword")) {
			boolean isPassword;
			isPassword = bundle.getBoolean("isPassword");
			__result.arguments.put("isPassword", isPassword);
		}
		else {
			__result.arguments.put("isPassword", false);
		}
		if (bundle.containsKey("splash")) {
			boolean splash;
			splash = bundle.getBoolean("splash");
			__result.arguments.put("splash", splash);
		}
		else {
			throw new IllegalArgumentException("Required argument \"splash\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("isProfile")) {
			boolean isProfile;
			isProfile = bundle.getBoolean("isProfile");
			__result.arguments.put("isProfile", isProfile);
		}
		else {
			__result.arguments.put("isProfile", false);
		}
		if (bundle.containsKey("password")) {
			String password;
			password = bundle.getString("password");
			if (password == null) {
				throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("password", password);
		}
		else {
			// An absent password becomes a single space, not an empty string, while a present null
			// still throws.
			__result.arguments.put("password", " ");
		}
		// The screen that sent the code may pass the server's message to show on arrival.
		String message = bundle.containsKey("message") ? bundle.getString("message") : null;
		// message never throws: an absent key and a null value are both stored as the empty
		// string.
		__result.arguments.put("message", message != null ? message : "");
		return __result;
	}

	@SuppressWarnings("unchecked")
	
	public String getEmailOrPhone() {
		return (String) arguments.get("emailOrPhone");
	}

	@SuppressWarnings("unchecked")
	
	public boolean isForgetPass() {
		return (boolean) arguments.get("isForgetPass");
	}

	@SuppressWarnings("unchecked")
	
	public boolean isSignUp() {
		return (boolean) arguments.get("signUp");
	}

	@SuppressWarnings("unchecked")
	
	public boolean isPassword() {
		return (boolean) arguments.get("isPassword");
	}

	@SuppressWarnings("unchecked")
	
	public boolean isSplash() {
		return (boolean) arguments.get("splash");
	}

	@SuppressWarnings("unchecked")
	
	public boolean isProfile() {
		return (boolean) arguments.get("isProfile");
	}

	@SuppressWarnings("unchecked")
	
	public String getPassword() {
		return (String) arguments.get("password");
	}

	public String getMessage() {
		// Falls back to the empty string when message is absent, so a map not filled by fromBundle
		// still compares and hashes.
		String message = (String) arguments.get("message");
		return message != null ? message : "";
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		OtpFragmentArgs that = (OtpFragmentArgs) object;
		// Each field is checked twice, first for key presence and then for its value through the
		// getter. String checks are null-safe, and message compares through getMessage, so an
		// absent message equals an empty one.
		if (arguments.containsKey("emailOrPhone") != that.arguments.containsKey("emailOrPhone")) {
			return false;
		}
		if (getEmailOrPhone() != null ? !getEmailOrPhone().equals(that.getEmailOrPhone()) : that.getEmailOrPhone() != null) {
			return false;
		}
		if (arguments.containsKey("isForgetPass") != that.arguments.containsKey("isForgetPass")) {
			return false;
		}
		if (isForgetPass() != that.isForgetPass()) {
			return false;
		}
		if (arguments.containsKey("signUp") != that.arguments.containsKey("signUp")) {
			return false;
		}
		if (isSignUp() != that.isSignUp()) {
			return false;
		}
		if (arguments.containsKey("isPassword") != that.arguments.containsKey("isPassword")) {
			return false;
		}
		if (isPassword() != that.isPassword()) {
			return false;
		}
		if (arguments.containsKey("splash") != that.arguments.containsKey("splash")) {
			return false;
		}
		if (isSplash() != that.isSplash()) {
			return false;
		}
		if (arguments.containsKey("isProfile") != that.arguments.containsKey("isProfile")) {
			return false;
		}
		if (isProfile() != that.isProfile()) {
			return false;
		}
		if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
			return false;
		}
		if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
			return false;
		}
		if (!getMessage().equals(that.getMessage())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes the same eight values as equals, in the same order, multiplying by 31 at each
		// step. True counts 1, and false and null strings count 0, so objects that are equal under
		// equals hash alike.
		int result = 1;
		result = 31 * result + (getEmailOrPhone() != null ? getEmailOrPhone().hashCode() : 0);
		result = 31 * result + (isForgetPass() ? 1 : 0);
		result = 31 * result + (isSignUp() ? 1 : 0);
		result = 31 * result + (isPassword() ? 1 : 0);
		result = 31 * result + (isSplash() ? 1 : 0);
		result = 31 * result + (isProfile() ? 1 : 0);
		result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
		result = 31 * result + getMessage().hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Lists every field except message.
		return "OtpFragmentArgs{"
				+ "emailOrPhone=" + getEmailOrPhone()
				+ ", isForgetPass=" + isForgetPass()
				+ ", signUp=" + isSignUp()
				+ ", isPassword=" + isPassword()
				+ ", splash=" + isSplash()
				+ ", isProfile=" + isProfile()
				+ ", password=" + getPassword()
				+ "}";
	}
}

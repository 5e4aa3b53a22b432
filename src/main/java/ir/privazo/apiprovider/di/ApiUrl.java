/*
 * Keeps one mutable set of endpoint bases, image and help addresses and a few feature values, and
 * hands out every string through local(), so that one system property can send all servers to a
 * single local address. local() reads the property on each call, so setting or clearing it applies
 * to the next getter call without rebuilding the object. Boolean and int values are returned as
 * stored and never pass through local(). Setters store whatever they receive, so a field set to
 * null comes back as null.
 */
package ir.privazo.apiprovider.di;

/**
 * Mutable holder of endpoint bases and feature values, with the defaults below. Setters write the
 * fields directly, with no checks; the URL getters pass them through local(). None of the default bases ends in a
 * slash, so callers append their own paths.
 */
public final class ApiUrl {

	/**
	 * The system property that points the app's servers at another address on this machine, e.g.
	 * "http://127.0.0.1:8089" (the stand-in server of stubs/ sets it when it starts).
	 */
	public static final String LOCAL_SERVER_PROPERTY = "mybook.api.url";

	/**
	 * With mybook.api.url set, "https://host/path" becomes "<mybook.api.url>/host/path", so every
	 * server of the app is served by that one address (which routes by the host segment). URLs
	 * already under that address, and all URLs when the property is unset, stay as they are.
	 */
	public static String local(String url) {
		// Read on every call rather than kept in a field, so a change to the property applies to
		// the very next URL handed out.
		String server = System.getProperty(LOCAL_SERVER_PROPERTY);
		if (server == null || server.isEmpty() || url == null) return url;
		// Drops one trailing slash so the join below yields a single slash between server and
		// host. Only one is removed, so a value ending in two slashes keeps one.
		if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
		// Stops a second rewrite: a URL already produced by this method, or a field set to a value
		// under the server, starts with the trimmed server and is returned untouched.
		if (url.startsWith(server)) return url;
		// Group 1 takes everything after the scheme up to the first slash, question mark or hash,
		// so a port stays in the host segment. Group 2 is the rest and may be empty. The pattern
		// is compiled again on each call.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^https?://([^/?#]+)(.*)$").matcher(url);
		// Anything that is not an http or https URL, such as a bare path, is returned as is.
		if (!m.matches()) return url;
		return server + "/" + m.group(1) + m.group(2);
	}

	/**
	 * Every URL getter returns the field after local(), never the raw field, so callers see the
	 * redirect whenever the property is set.
	 */
	public final String getArticleSearchBase() {
		return local(articleSearchBase);
	}
	
	public final String getArticleWebViewBase() {
		return local(articleWebViewBase);
	}
	
	public final String getBookBase() {
		return local(bookBase);
	}
	
	public final String getDarkLogo() {
		return local(darkLogo);
	}
	
	/**
	 * Flags and counts bypass local(); only string values are rewritten.
	 */
	public final boolean getEnableChucker() {
		return enableChucker;
	}
	
	public final String getFollowBase() {
		return local(followBase);
	}
	
	public final String getGatewayBase() {
		return local(gatewayBase);
	}
	
	public final String getHandlerBaseV3() {
		return local(handlerBaseV3);
	}
	
	public final boolean getHasValue() {
		return hasValue;
	}
	
	public final String getHelpUrl() {
		return local(helpUrl);
	}
	
	public final String getHighlightBase() {
		return local(highlightBase);
	}
	
	public final String getHotPhraseBase() {
		return local(hotPhraseBase);
	}
	
	public final String getInAppPurchaseBase() {
		return local(inAppPurchaseBase);
	}
	
	public final String getInvitationBase() {
		return local(invitationBase);
	}
	
	public final String getLibraryBase() {
		return local(libraryBase);
	}
	
	public final String getLoginBase() {
		return local(loginBase);
	}
	
	public final String getLogo() {
		return local(logo);
	}
	
	public final String getLogo_new() {
		return local(logo_new);
	}
	
	/**
	 * Returns whatever int was last stored, including zero or a negative number, since no range is
	 * enforced anywhere in this class.
	 */
	public final int getMaxLibrarySelectionCount() {
		return maxLibrarySelectionCount;
	}
	
	public final String getOrderBase() {
		return local(orderBase);
	}
	
	public final String getPostBase() {
		return local(postBase);
	}
	
	public final String getProfileBaseUrl() {
		return local(profileBaseUrl);
	}
	
	public final String getQuoteBase() {
		return local(quoteBase);
	}
	
	public final String getRecommendationFeedbackBaseUrl() {
		return local(recommendationFeedbackBaseUrl);
	}
	
	public final String getReviewBase() {
		return local(reviewBase);
	}
	
	public final String getSearchBase() {
		return local(searchBase);
	}
	
	public final boolean getShowLibraryLongPressOnboarding() {
		return showLibraryLongPressOnboarding;
	}
	
	public final String getTrace() {
		return local(trace);
	}
	
	/**
	 * Setters assign without checks or normalising, and local() runs only on the way out, so the
	 * field keeps the caller's original text even while the property is set.
	 */
	public final void setArticleSearchBase(String articleSearchBase) {
		this.articleSearchBase = articleSearchBase;
	}
	
	public final void setArticleWebViewBase(String articleWebViewBase) {
		this.articleWebViewBase = articleWebViewBase;
	}
	
	public final void setBookBase(String bookBase) {
		this.bookBase = bookBase;
	}
	
	public final void setDarkLogo(String darkLogo) {
		this.darkLogo = darkLogo;
	}
	
	public final void setEnableChucker(boolean enableChucker) {
		this.enableChucker = enableChucker;
	}
	
	public final void setFollowBase(String followBase) {
		this.followBase = followBase;
	}
	
	public final void setGatewayBase(String gatewayBase) {
		this.gatewayBase = gatewayBase;
	}
	
	public final void setHandlerBaseV3(String handlerBaseV3) {
		this.handlerBaseV3 = handlerBaseV3;
	}
	
	public final void setHasValue(boolean hasValue) {
		this.hasValue = hasValue;
	}
	
	public final void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}
	
	public final void setHighlightBase(String highlightBase) {
		this.highlightBase = highlightBase;
	}
	
	public final void setHotPhraseBase(String hotPhraseBase) {
		this.hotPhraseBase = hotPhraseBase;
	}
	
	public final void setInAppPurchaseBase(String inAppPurchaseBase) {
		this.inAppPurchaseBase = inAppPurchaseBase;
	}
	
	public final void setInvitationBase(String invitationBase) {
		this.invitationBase = invitationBase;
	}
	
	public final void setLibraryBase(String libraryBase) {
		this.libraryBase = libraryBase;
	}
	
	public final void setLoginBase(String loginBase) {
		this.loginBase = loginBase;
	}
	
	public final void setLogo(String logo) {
		this.logo = logo;
	}
	
	public final void setLogo_new(String logo_new) {
		this.logo_new = logo_new;
	}
	
	public final void setMaxLibrarySelectionCount(int maxLibrarySelectionCount) {
		this.maxLibrarySelectionCount = maxLibrarySelectionCount;
	}
	
	public final void setOrderBase(String orderBase) {
		this.orderBase = orderBase;
	}
	
	public final void setPostBase(String postBase) {
		this.postBase = postBase;
	}
	
	public final void setProfileBaseUrl(String profileBaseUrl) {
		this.profileBaseUrl = profileBaseUrl;
	}
	
	public final void setQuoteBase(String quoteBase) {
		this.quoteBase = quoteBase;
	}
	
	public final void setRecommendationFeedbackBaseUrl(String recommendationFeedbackBaseUrl) {
		this.recommendationFeedbackBaseUrl = recommendationFeedbackBaseUrl;
	}
	
	public final void setReviewBase(String reviewBase) {
		this.reviewBase = reviewBase;
	}
	
	public final void setSearchBase(String searchBase) {
		this.searchBase = searchBase;
	}
	
	public final void setShowLibraryLongPressOnboarding(boolean showLibraryLongPressOnboarding) {
		this.showLibraryLongPressOnboarding = showLibraryLongPressOnboarding;
	}
	
	public final void setTrace(String trace) {
		this.trace = trace;
	}
	
	/**
	 * gatewayBase, loginBase and recommendationFeedbackBaseUrl share the same default text but are
	 * separate fields, so setting one leaves the other two as they were.
	 */
	private String gatewayBase = "https://gw.ebooks.example";
	
	private String loginBase = "https://gw.ebooks.example";
	
	private String searchBase = "https://get.ebooks.example/v3/search";
	
	private String articleSearchBase = "https://magazine.ebooks.example/api/v1/search";
	
	private String articleWebViewBase = "https://article.ebooks.example/article";
	
	private String bookBase = "https://get.ebooks.example/v2";
	
	private String postBase = "https://api.ebooks.example/mybook/PostSslService.svc";
	
	private String orderBase = "https://api.ebooks.example/mybook/v2/order";
	
	private String libraryBase = "https://api.ebooks.example/mybook/v2/library";
	
	private String handlerBaseV3 = "https://gw.ebooks.example/handlers/v3";
	
	private String highlightBase = "https://note.ebooks.example/v1";
	
	private String quoteBase = "https://quote.ebooks.example/v1";
	
	private String invitationBase = "";
	
	private String helpUrl = "https://www.instagram.com/ebooks_example/?hl=en";
	
	/**
	 * The only default with an http scheme. local() matches it as well, and after the rewrite the
	 * scheme no longer shows.
	 */
	private String logo = "http://img.ebooks.example/public/logo-black.png";
	
	private String logo_new = "https://img.ebooks.example/public/logo.png?w=500";
	
	private String darkLogo = "https://img.ebooks.example/public/logo-dark.png?w=500";
	
	private String reviewBase = "https://api.ebooks.example/mybook";
	
	private String hotPhraseBase = "https://get.ebooks.example/v2/search";
	
	private String trace = "https://api.ebooks.example/mybook/v2/trace";
	
	private String inAppPurchaseBase = "https://pay.ebooks.example";
	
	private String profileBaseUrl = "https://gw.ebooks.example/v4/profile";
	
	private String recommendationFeedbackBaseUrl = "https://gw.ebooks.example";
	
	private String followBase = "https://api.ebooks.example/mybook/v2";
	
	/**
	 * hasValue and enableChucker start true. showLibraryLongPressOnboarding has no initializer, so
	 * it starts false.
	 */
	private boolean hasValue = true;
	
	private boolean enableChucker = true;
	
	private int maxLibrarySelectionCount = 50;
	
	private boolean showLibraryLongPressOnboarding;
}

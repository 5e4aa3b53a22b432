/*
 * Wraps a market in-app billing helper for one activity. At construction it builds the helper with
 * a key assembled from a shared byte buffer and starts its setup. Purchases launched by
 * startProcess come back through onPurchaseFinished, which puts the bought item at the head of
 * purchases. verifyFirstPurchase then consumes that head item through the helper and hands the
 * outcome, with the caller's Binder2, to an InventoryListener. queryInventory feeds the same kind
 * of listener from a worker thread, and reportConsumed sends a purchase to the server. Outcomes
 * reach the user as strings through the IabListener, and the helper field is null whenever setup
 * failed early or dispose ran.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import ir.zennetro.mybook.core.MainActivity;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;

public final class IabWrapper {

    /**
     * Server API used only by reportConsumed, which hands it an OwnedPurchase to check and credit.
     */
    public final IApiRepository apiRepository;
    public final CommonServiceProxy commonService;
    /**
     * Raw list of OwnedPurchase items, newest first. onPurchaseFinished inserts at index 0 and
     * verifyFirstPurchase reads index 0, so the most recent purchase is always the one handled
     * next.
     */
    public final ArrayList purchases = new ArrayList();
    /**
     * Used as the Context for the helper and the network check, as the source of user-facing
     * strings, and to stop the progress indicator when a purchase returns.
     */
    public final MainActivity activity;
    /**
     * Receives every user-visible outcome as a string: an error message from onFailure, or the
     * server's reply from onSuccess.
     */
    public final IabListener listener;
    /**
     * Null when construction threw before the assignment, or after dispose. startProcess checks
     * for null. In verifyFirstPurchase the resulting NullPointerException is caught and turned
     * into an error.
     */
    public InAppBillingHelper helper;
    public ResultListener pendingCallback;
    /** The payment page waiting for the outcome of startInAppPurchase's market purchase. */
    public ResultListener chargePageResponse;
    /**
     * Passed as the Binder2 callback when a newly bought item is verified, so the outcome of that
     * consume goes here and not to a caller-supplied callback.
     */
    public final ModeDispatcher requestQueue;

    public IabWrapper(MainActivity activity, IabListener listener, PrivazoAppRepository repository) {
       this.activity = activity;
       this.apiRepository = repository.apiRepository;
       this.commonService = repository.commonServiceProxy;

        // Created before any billing work, so it exists even if helper setup below fails.
        this.requestQueue = new ModeDispatcher(10);
        AppLogger.log("IABWrapper::init");
        this.listener = listener;

       // Every failure in this block is reported and swallowed, so construction always completes.
       // A short buffer, the helper's constructor or setup can each fail, leaving the helper null
       // or only partly set up.
       try {
          // The key is rebuilt at every construction. buildKeyString reads a fixed range of the
          // buffer, so a buffer that is too short throws ArrayIndexOutOfBoundsException here,
          // before helper is assigned.
          this.helper = new InAppBillingHelper(this.activity, buildKeyString());

          // Receives the outcome of startSetup, with access to this wrapper and the activity.
          DispatchingCallback setupCallback = new DispatchingCallback(8, this, this.activity);
          // Setup may run only once on a live helper. A disposed helper is refused by this check,
          // and one that already has a connection is refused with IllegalStateException; both go
          // to the catch below.
          helper.checkNotDisposed();
          if(helper.connection != null) {
             throw new IllegalStateException("IAB helper is already set up.");
          } else {
             // The listener is put in place before startSetup runs, so it is already there when
             // setup reports its result.
             helper.setupListener = setupCallback;
             helper.startSetup("startSetup");
          }
       } catch (Exception e) {
          // Nothing is sent to the listener here. The caller only learns of the failure when a
          // later call finds helper null or fails.
          e.printStackTrace();
          ErrorLogger.report(e);
       }
    }

    // Derives the billing key from a fixed slice of the shared buffer.
    public static String buildKeyString(){
        // The buffer must hold at least 3046 bytes, since indexes 2975 through 3045 are read.
        byte[] data = AppUtils.getBuffer();
        // Masking with 0xff turns each signed byte into 0..255, so a stored byte of -1 reads as
        // 255. Every later step starts from these non-negative values.
        int val0 = data[2975] & 0xff;
        int val1 = data[2976] & 0xff;
        byte ignored0 = data[2977];
        byte ignored1 = data[2978];
        int val2 = data[2979] & 0xff;
        int val3 = data[2980] & 0xff;
        int val4 = data[2981] & 0xff;
        int val5 = data[2982] & 0xff;
        int val6 = data[2983] & 0xff;
        int val7 = data[2984] & 0xff;
        int val8 = data[2985] & 0xff;
        int val9 = data[2986] & 0xff;
        int val10 = data[2987] & 0xff;
        byte ignored2 = data[2988];
        int val11 = data[2989] & 0xff;
        int val12 = data[2990] & 0xff;
        int val13 = data[2991] & 0xff;
        int val14 = data[2992] & 0xff;
        byte ignored3 = data[2993];
        int val15 = data[2994] & 0xff;
        byte ignored4 = data[2995];
        int val16 = data[2996] & 0xff;
        int val17 = data[2997] & 0xff;
        int val18 = data[2998] & 0xff;
        int val19 = data[2999] & 0xff;
        byte ignored5 = data[3000];
        int val20 = data[3001] & 0xff;
        int val21 = data[3002] & 0xff;
        int val22 = data[3003] & 0xff;
        int val23 = data[3004] & 0xff;
        int val24 = data[3005] & 0xff;
        int val25 = data[3006] & 0xff;
        int val26 = data[3007] & 0xff;
        int val27 = data[3008] & 0xff;
        int val28 = data[3009] & 0xff;
        int val29 = data[3010] & 0xff;
        int val30 = data[3011] & 0xff;
        int val31 = data[3012] & 0xff;
        int val32 = data[3013] & 0xff;
        int val33 = data[3014] & 0xff;
        int val34 = data[3015] & 0xff;
        int val35 = data[3016] & 0xff;
        int val36 = data[3017] & 0xff;
        int val37 = data[3018] & 0xff;
        int val38 = data[3019] & 0xff;
        int val39 = data[3020] & 0xff;
        int val40 = data[3021] & 0xff;
        int val41 = data[3022] & 0xff;
        int val42 = data[3023] & 0xff;
        int val43 = data[3024] & 0xff;
        byte ignored6 = data[3025];
        int val44 = data[3026] & 0xff;
        int val45 = data[3027] & 0xff;
        int val46 = data[3028] & 0xff;
        int val47 = data[3029] & 0xff;
        int val48 = data[3030] & 0xff;
        int val49 = data[3031] & 0xff;
        int val50 = data[3032] & 0xff;
        int val51 = data[3033] & 0xff;
        int val52 = data[3034] & 0xff;
        int val53 = data[3035] & 0xff;
        int val54 = data[3036] & 0xff;
        int val55 = data[3037] & 0xff;
        int val56 = data[3038] & 0xff;
        byte ignored7 = data[3039];
        int val57 = data[3040] & 0xff;
        byte ignored8 = data[3041];
        int val58 = data[3042] & 0xff;
        int val59 = data[3043] & 0xff;
        int val60 = data[3044] & 0xff;
        int val61 = data[3045] & 0xff;
        // Each derived value uses only values computed above it, so these statements cannot be
        // reordered. Example with an illustrative val1 of 200: 200 >> 3 is 25, and 25 / 4 is 6
        // because integer division truncates.
        int val62 = (val1 >> 3) / 4;
        int val63 = val51 >> 1;
        int val64 = val63 / 2;
        int val65 = val64 - 7;
        int val66 = val46 >> 1;
        int val67 = val66 / 2 - 1;
        int val68 = val12 >> 1;
        int val69 = val68 / 7;
        int val70 = val5 >> 2;
        int val71 = val70 + 23;
        int val72 = val60 / 33;
        int val73 = (val48 >> 4) / 6;
        int val74 = val2 >> 1;
        int val75 = val74 / 2;
        int val76 = val75 - 9;
        int val77 = val72 << 1;
        int val78 = val77 * 12;
        int val79 = val78 + 2;
        int val80 = val75 - 4;
        int val81 = val70 + 13;
        int val82 = val47 * 7 + 5;
        int val83 = val31 / 4;
        int val84 = (val49 >> 1) / 2;
        int val85 = val84 - 2;
        int val86 = val13 >> 1;
        int val87 = val86 + 14;
        int val88 = val60 / 3 - 7;
        int val89 = val47 * 6 + 8;
        int val90 = (val0 >> 2) / 4 - 1;
        // Subtractions can make values negative, and then shift and division round differently: -9
        // >> 2 is -3 but -9 / 4 is -2. A >> and a / with the same power of two are therefore not
        // interchangeable anywhere in this chain.
        int val91 = (val76 >> 2) - 1;
        int val92 = val88 / 2 - 4;
        int val93 = val17 >> 1;
        int val94 = val93 - 21;
        int val95 = val89 / 2 - 8;
        int val96 = val27 - 8;
        int val97 = val63 / 6;
        int val98 = (val3 >> 1) / 4;
        int val99 = val98 - 1;
        int val100 = val38 / 8 - 1;
        int val101 = val95 << 1;
        int val102 = val101 - 14;
        int val103 = val90 << 1;
        int val104 = val103 + 3;
        int val105 = val37 - 6;
        int val106 = val52 >> 1;
        int val107 = val106 - 5;
        int val108 = val45 >> 2;
        int val109 = val108 - 12;
        int val110 = (val29 >> 2) / 4;
        int val111 = val59 >> 5;
        int val112 = val111 - 1;
        int val113 = val42 >> 2;
        int val114 = val113 - 17;
        int val115 = val5 >> 1;
        int val116 = val115 - 20;
        int val117 = val55 / 14;
        int val118 = (val30 >> 1) - 8;
        int val119 = val93 - 39;
        int val120 = val68 / 6 - 1;
        int val121 = val95 * 2;
        int val122 = val75 + 7;
        int val123 = val49 - 26;
        int val124 = (val110 << 2) * 8;
        int val125 = val124 + 2;
        int val126 = val25 >> 3;
        int val127 = val126 - 1;
        int val128 = (val62 >> 2) - 1;
        int val129 = val19 + 3;
        int val130 = (val12 >> 2) + 3;
        int val131 = val48 / 3;
        int val132 = val131 - 3;
        int val133 = (val119 >> 3) - 1;
        int val134 = val103 - 4;
        int val135 = val20 - 4;
        int val136 = val124 - 23;
        int val137 = val115 + 15;
        int val138 = val101 + 4;
        int val139 = val28 >> 1;
        int val140 = val139 - 48;
        int val141 = (val6 >> 3) / 9;
        int val142 = val125 >> 1;
        int val143 = val142 - 10;
        int val144 = val44 / 3 - 1;
        int val145 = val101 - 8;
        int val146 = val14 - 8;
        int val147 = (val48 >> 2) - 12;
        int val148 = val9 - 29;
        int val149 = val0 / 5 - 6;
        int val150 = val121 + 18;
        int val151 = val26 / 8 - 1;
        int val152 = val43 >> 1;
        int val153 = val152 + 3;
        int val154 = val55 / 2;
        int val155 = val154 - 26;
        int val156 = val154 - 24;
        int val157 = (val19 << 1) - 22;
        int val158 = (val7 >> 1) - 44;
        int val159 = val142 / 8;
        int val160 = (val53 >> 2) - 8;
        int val161 = val25 >> 1;
        int val162 = val161 + 14;
        int val163 = val145 * 2 + 10;
        int val164 = val21 / 2;
        int val165 = val164 - 25;
        int val166 = val99 << 1;
        int val167 = val166 - 25;
        int val168 = val40 / 3;
        int val169 = val97 * 3;
        int val170 = val169 + 8;
        int val171 = val113 + 11;
        int val172 = (val32 >> 1) / 6;
        int val173 = val153 * 2 + 26;
        int val174 = val4 / 2 - 22;
        int val175 = val9 + 11;
        int val176 = val106 + 5;
        int val177 = val101 - 9;
        int val178 = (val37 << 2) - 1;
        int val179 = val29 >> 1;
        int val180 = val179 + 9;
        int val181 = val113 - 12;
        int val182 = (val35 >> 1) / 2;
        int val183 = val182 - 11;
        int val184 = val23 >> 3;
        int val185 = val184 + 4;
        int val186 = val20 + 37;
        int val187 = (val6 >> 1) - 37;
        int val188 = val131 - 28;
        int val189 = (val140 >> 3) / 2 - 1;
        int val190 = val165 >> 1;
        int val191 = val190 + 13;
        int val192 = (val10 >> 1) / 2;
        int val193 = val192 - 7;
        int val194 = val52 - 5;
        int val195 = (val148 >> 1) + 5;
        int val196 = val20 + 2;
        int val197 = val111 + 62;
        int val198 = val136 / 6;
        int val199 = (val82 >> 2) / 17;
        int val200 = val177 / 3 - 1;
        int val201 = val25 - 32;
        int val202 = val115 - 1;
        int val203 = val115 - 17;
        int val204 = val83 << 1;
        int val205 = val204 + 13;
        int val206 = (val130 >> 1) / 2 - 2;
        int val207 = (val122 >> 1) - 10;
        int val208 = (val14 >> 2) + 5;
        int val209 = val28 / 4 - 5;
        int val210 = (val60 >> 3) / 3;
        int val211 = val164 - 30;
        int val212 = val164 - 37;
        int val213 = val205 >> 2;
        int val214 = val213 + 9;
        int val215 = (val92 << 1) * 2 + 5;
        int val216 = val10 / 5;
        int val217 = val19 + 1;
        int val218 = val3 / 3 - 13;
        int val219 = val87 >> 2;
        int val220 = val137 >> 2;
        int val221 = val220 / 3;
        int val222 = val115 + 24;
        int val223 = val157 / 2 - 11;
        int val224 = (val38 >> 5) - 2;
        int val225 = val201 >> 2;
        int val226 = val225 - 6;
        int val227 = val117 + 1;
        int val228 = val18 / 5;
        int val229 = val219 * 4;
        int val230 = val229 + 1;
        int val231 = val194 / 3;
        int val232 = val188 / 2;
        int val233 = val232 - 5;
        int val234 = val8 / 3;
        int val235 = val234 - 3;
        int val236 = val225 + 10;
        int val237 = val85 * 2 + 11;
        int val238 = val89 << 1;
        int val239 = val238 - 56;
        int val240 = (val50 >> 1) - 57;
        int val241 = val169 - 8;
        int val242 = (val8 >> 1) + 1;
        int val243 = val204 - 24;
        int val244 = val197 / 5;
        int val245 = val25 / 2 - 8;
        int val246 = val101 + 3;
        int val247 = val187 >> 1;
        int val248 = val247 + 1;
        int val249 = val53 - 46;
        int val250 = val133 * 14;
        int val251 = val127 * 3 + 3;
        int val252 = val190 - 9;
        int val253 = (val18 >> 1) + 26;
        int val254 = (val249 >> 1) - 1;
        int val255 = val152 + 7;
        int val256 = val139 - 71;
        int val257 = (val155 >> 1) + 4;
        int val258 = val207 * 4;
        int val259 = val138 << 1;
        int val260 = val259 + 2;
        int val261 = (val136 << 1) - 17;
        int val262 = (val56 >> 2) / 2 - 2;
        int val263 = (val58 >> 3) - 25;
        int val264 = val46 / 23;
        int val265 = val91 * 6 + 5;
        int val266 = val126 - 2;
        int val267 = (val260 >> 1) / 2 - 4;
        int val268 = (val47 << 1) * 3;
        int val269 = val268 + 1;
        int val270 = val267 * 4 + 16;
        int val271 = (val200 << 1) + 21;
        int val272 = (val210 << 1) * 2 + 7;
        int val273 = (val97 << 1) + 13;
        int val274 = val115 + 17;
        int val275 = (val34 << 1) - 6;
        int val276 = val179 + 5;
        int val277 = (val160 << 2) - 18;
        int val278 = val91 * 8;
        int val279 = val259 - 43;
        int val280 = val98 + 25;
        int val281 = val14 - 14;
        int val282 = (val19 >> 1) / 6;
        int val283 = val143 << 1;
        int val284 = val283 + 9;
        int val285 = val101 - 7;
        int val286 = val53 - 22;
        int val287 = val20 + 1;
        int val288 = val53 - 29;
        int val289 = (val40 >> 3) / 7;
        int val290 = (val168 << 1) + 10;
        int val291 = val247 + 10;
        int val292 = (val196 >> 1) / 2 - 5;
        int val293 = val59 >> 1;
        int val294 = val293 + 13;
        int val295 = (val205 >> 3) / 9;
        int val296 = (val60 >> 5) - 1;
        int val297 = (val294 << 1) - 1;
        int val298 = val214 * 2;
        int val299 = val298 + 10;
        int val300 = (val24 >> 2) - 20;
        int val301 = (val272 << 1) - 4;
        int val302 = val64 - 12;
        int val303 = (val32 >> 5) - 4;
        int val304 = val4 / 8 - 1;
        int val305 = (val284 >> 2) - 2;
        int val306 = (val176 >> 2) - 1;
        int val307 = (val158 >> 1) + 5;
        int val308 = val247 + 32;
        int val309 = val145 / 2;
        int val310 = val178 / 9;
        int val311 = val298 + 17;
        int val312 = val53 / 2 - 16;
        int val313 = val120 / 2 - 2;
        int val314 = (val250 >> 1) / 3 - 1;
        int val315 = val75 - 10;
        int val316 = val27 - 30;
        int val317 = (val85 >> 2) + 1;
        int val318 = val283 - 6;
        int val319 = val206 * 7;
        int val320 = (val22 >> 1) + 4;
        int val321 = (val27 >> 2) / 5;
        int val322 = val53 - 45;
        int val323 = val281 * 2 + 5;
        int val324 = val12 / 3;
        int val325 = val324 - 6;
        int val326 = val189 * 20 + 1;
        int val327 = val121 + 1;
        int val328 = val309 - 2;
        int val329 = val57 + 9;
        int val330 = val229 - 25;
        int val331 = val183 >> 1;
        int val332 = (val132 >> 1) + 23;
        int val333 = val331 + 10;
        int val334 = val60 / 2 - 14;
        int val335 = val86 - 11;
        int val336 = (val174 >> 1) - 6;
        int val337 = val36 - 25;
        int val338 = val20 - 30;
        int val339 = val255 * 2;
        int val340 = val339 + 17;
        int val341 = (val60 >> 1) - 18;
        int val342 = val217 / 3;
        int val343 = (val180 << 1) + 4;
        int val344 = (val105 << 2) + 12;
        int val345 = (val174 << 1) - 22;
        int val346 = val186 / 9;
        int val347 = val37 - 4;
        int val348 = val259 - 58;
        int val349 = val68 - 51;
        int val350 = val3 / 2 - 39;
        int val351 = val298 + 9;
        int val352 = (val145 << 1) - 6;
        int val353 = val283 - 18;
        int val354 = (val91 << 2) + 25;
        int val355 = val293 + 2;
        int val356 = (val11 >> 1) + 4;
        int val357 = val55 / 3 - 9;
        int val358 = val216 >> 1;
        int val359 = val358 + 3;
        int val360 = val256 / 3 - 3;
        int val361 = val161 + 11;
        int val362 = (val45 >> 3) / 3 - 1;
        int val363 = (val23 >> 2) - 12;
        int val364 = (val289 << 4) * 6 + 3;
        int val365 = val184 - 1;
        int val366 = (val249 >> 3) + 2;
        int val367 = val101 + 9;
        int val368 = (val311 >> 3) + 5;
        int val369 = (val177 << 1) + 17;
        int val370 = val234 + 12;
        int val371 = val104 * 2 + 8;
        int val372 = (val108 << 1) - 41;
        int val373 = (val314 << 1) * 2 + 13;
        int val374 = val29 + 10;
        int val375 = (val88 << 1) + 8;
        int val376 = (val159 << 1) * 2 + 6;
        int val377 = (val242 >> 4) / 3;
        int val378 = val12 / 2 - 34;
        int val379 = (val178 >> 2) - 4;
        int val380 = (val216 >> 4) + 1;
        int val381 = val101 + 14;
        int val382 = (val32 >> 2) + 16;
        int val383 = val280 / 5;
        int val384 = (val26 >> 1) - 22;
        int val385 = val324 + 22;
        int val386 = val366 * 3 + 1;
        int val387 = (val96 << 1) - 17;
        int val388 = val310 * 3;
        int val389 = val388 + 7;
        int val390 = (val119 >> 2) - 2;
        int val391 = (val306 << 1) + 9;
        int val392 = val341 >> 2;
        int val393 = val179 + 31;
        int val394 = val266 * 4 + 2;
        int val395 = val15 / 7 - 2;
        int val396 = val182 - 1;
        int val397 = (val336 << 2) + 12;
        int val398 = (val295 << 1) * 20 + 1;
        int val399 = val58 / 2 - 31;
        int val400 = val166 - 40;
        int val401 = (val194 >> 3) - 3;
        int val402 = (val38 >> 2) + 11;
        int val403 = val264 * 9 + 2;
        int val404 = val207 << 1;
        int val405 = val404 + 7;
        int val406 = val268 - 54;
        int val407 = val346 + 4;
        int val408 = val259 - 15;
        int val409 = val88 * 3 + 7;
        int val410 = (val399 >> 1) + 24;
        int val411 = val122 / 3 - 4;
        int val412 = val281 * 3 + 18;
        int val413 = val84 - 9;
        int val414 = val13 - 46;
        int val415 = val238 - 54;
        int val416 = val283 + 4;
        int val417 = val404 + 8;
        int val418 = (val354 >> 1) + 4;
        int val419 = (val398 >> 1) + 2;
        int val420 = val238 - 30;
        int val421 = val84 - 4;
        int val422 = val395 * 4 + 7;
        int val423 = val157 / 3;
        int val424 = val423 - 3;
        int val425 = (val322 >> 1) - 3;
        int val426 = val41 - 84;
        int val427 = val404 + 36;
        int val428 = (val0 >> 1) / 2 - 14;
        int val429 = val204 - 1;
        int val430 = (val397 >> 1) + 1;
        int val431 = val311 >> 2;
        int val432 = val220 - 7;
        int val433 = val431 - 4;
        int val434 = val122 / 2 - 5;
        int val435 = val192 - 12;
        int val436 = (val212 >> 1) + 9;
        int val437 = val213 - 2;
        int val438 = val250 + 5;
        int val439 = (val210 << 3) + 26;
        int val440 = val70 + 28;
        int val441 = val182 + 16;
        int val442 = val190 + 5;
        int val443 = val317 >> 1;
        int val444 = val443 - 3;
        int val445 = (val54 >> 2) - 1;
        int val446 = val304 * 2 + 10;
        int val447 = val55 >> 1;
        int val448 = val447 - 7;
        int val449 = val435 / 2 - 5;
        int val450 = (val280 >> 1) + 1;
        int val451 = (val348 >> 2) - 1;
        int val452 = val371 >> 1;
        int val453 = val452 / 6;
        int val454 = val447 - 11;
        int val455 = val430 / 3;
        int val456 = val259 - 36;
        int val457 = val156 / 5;
        int val458 = val423 + 19;
        int val459 = (val23 >> 1) / 4 - 4;
        int val460 = (val417 << 1) + 20;
        int val461 = (val390 << 2) * 2 + 16;
        int val462 = val268 - 9;
        int val463 = val139 - 32;
        int val464 = val108 - 23;
        int val465 = val452 - 12;
        int val466 = val8 / 2 - 9;
        int val467 = (val173 >> 1) / 5 - 1;
        int val468 = val94 / 5 - 1;
        int val469 = val74 / 3 - 2;
        int val470 = val277 / 6 - 1;
        int val471 = val307 << 1;
        int val472 = val327 / 2 - 3;
        int val473 = (val230 >> 2) / 2 - 1;
        int val474 = val61 / 5 - 2;
        int val475 = (val175 >> 1) / 4 - 1;
        int val476 = val181 / 2 - 1;
        int val477 = val364 / 2 - 4;
        int val478 = val33 / 2;
        // Each character is the sum of two derived values. The char cast keeps only the low 16
        // bits, so a negative sum silently becomes a high code unit instead of failing. The order
        // of the array elements fixes the order of characters in the key.
        char[] chars = {(char) (val424 + val338), (char) (val95 + val414), (char) (val203 + val376), (char) (val121 + val278),
                (char) (val125 + val383), (char) (val134 + val462), (char) (val216 - 6 + val413), (char) (val297 + val228),
                (char) (val217 + val317), (char) (val237 + val180), (char) (val468 + val286), (char) (val155 + ((val165 >> 3) - 4)),
                (char) (val313 + val319), (char) (val100 + (val131 - 26)), (char) (val259 - 18 + val437), (char) (val153 + val227),
                (char) (val382 + val207), (char) (val66 - 3 + val138), (char) (val333 + val466), (char) (val351 + val72),
                (char) (val243 + val104), (char) (val295 + val196), (char) (val325 + val151), (char) ((val266 << 2) + 22 + val443),
                (char) (val40 + val321), (char) (val209 + val303), (char) (val401 + val441), (char) (val381 + val400),
                (char) (val342 + val370), (char) (val91 + val326), (char) (val81 + val267), (char) (val219 + val122),
                (char) (val455 + val222), (char) (val410 + val359), (char) (val377 + val212), (char) (val428 + val281),
                (char) (val347 + val409), (char) (val150 + val459), (char) (val393 + val431), (char) (val354 + val146),
                (char) (val79 + val67), (char) (val403 + val256), (char) (val272 + val302), (char) (val156 + val149),
                (char) (val214 + ((val107 >> 1) - 4)), (char) (val147 + val464), (char) (val265 + val380), (char) (val77 * 15 + val90),
                (char) (val129 + val104), (char) (val288 + (val358 - 6)), (char) (val387 + val69), (char) (val210 + val290),
                (char) (val395 * 2 + 5 + val353), (char) (val240 + val271), (char) (val294 + val352), (char) (val444 + val71),
                (char) (val399 + val183), (char) (val315 + val312), (char) (val158 + ((val444 << 3) + 66)),
                (char) (val67 * 2 + 11 + val177), (char) ((val317 << 2) + 12 + val477), (char) (val270 + (val250 >> 3) / 2),
                (char) (val101 + 31 + val119), (char) (val430 + val251), (char) (val250 + val89), (char) (val391 + (val169 - 19)),
                (char) (val226 * 4 + 6 + val206), (char) (val250 + 18 + val366), (char) (val218 + val472), (char) (val120 + val197),
                (char) (val201 + val446), (char) (val171 + val470), (char) (val135 + val143), (char) (val320 + val263),
                (char) (val246 + val262), (char) (val475 + val327), (char) (val174 + ((val453 << 2) * 2 + 8)),
                (char) (val465 + ((val379 << 1) + 1)), (char) (val105 + val279), (char) (val192 + val65), (char) (val82 + val285),
                (char) (val433 + val173), (char) (val304 + val318), (char) (val378 + val193), (char) (val204 - 14 + val248),
                (char) (val336 + (val13 - 28)), (char) (val394 + val310), (char) (val356 + val300), (char) (val458 + val160),
                (char) (val202 + val255), (char) (val117 + val165), (char) (val200 + ((val281 << 1) - 17)),
                (char) (val75 - 22 + val371), (char) (val344 + val107), (char) (val337 + (val331 + 2)), (char) (val249 + val92),
                (char) (val438 + val280), (char) (val398 + val226), (char) (val429 + val133), (char) (val422 + val390),
                (char) ((val405 >> 1) - 8 + val402), (char) (val362 + val385), (char) (val132 + ((val104 >> 2) - 2)),
                (char) (val457 + val369), (char) (val395 + val448), (char) (val97 + (val111 + 94)),
                (char) (val258 + ((val17 >> 3) + 9)), (char) (val130 + val361), (char) (val128 + val461), (char) (val187 + val80),
                (char) (val181 + ((val309 << 1) - 5)), (char) (val435 + val162), (char) (val449 + val349),
                (char) ((val65 >> 1) - 5 + val330), (char) (val250 + 56 + ((val356 >> 2) - 2)), (char) (val335 + ((val1 >> 4) + 6)),
                (char) (val373 + val244), (char) (val110 + val442), (char) (val386 + val116), (char) (val75 - 23 + val323),
                (char) (val348 + val199), (char) (val221 + val350), (char) ((val347 << 2) + 6 + val189), (char) (val365 + val345),
                (char) (val157 + val421), (char) (val277 + val104), (char) (val313 * 7 + val392), (char) (val233 + val287),
                (char) (val357 + val114), (char) (val96 + ((val39 >> 2) - 19)), (char) (val463 + val144), (char) (val396 + val467),
                (char) (val389 + val176), (char) (val185 + val343), (char) (val191 + val269), (char) (val388 + 20 + val141),
                (char) (val415 + val292), (char) (val434 + val239), (char) (val427 + val407), (char) (val112 + (val471 - 5)),
                (char) (val102 + val322), (char) (val405 + val198), (char) (val231 + ((val444 << 2) + 75)), (char) (val254 + val425),
                (char) (val224 + val372), (char) (val439 + val379), (char) (val252 + val137), (char) (val418 + val136),
                (char) (val339 - 32 + val284), (char) (val416 + (val70 + 27)), (char) (val328 + val454), (char) (val282 + val87),
                (char) (val306 + val329), (char) (val364 + val305), (char) (val397 + val445), (char) (val450 + val316),
                (char) (val234 - 33 + val261), (char) (val411 + val417), (char) (val341 + (val232 - 6)), (char) (val211 + val83),
                (char) (val84 - 15 + (val16 * 2 + 4)), (char) (val273 + ((val378 >> 1) + 1)), (char) (val420 + ((val270 >> 4) + 1)),
                (char) (val368 + val253), (char) (val145 + ((val105 >> 2) + 1)), (char) (val172 + val375), (char) (val235 + val175),
                (char) ((val141 << 3) + 7 + val340), (char) (val76 + val245), (char) (val266 + val301), (char) (val451 + val188),
                (char) (val148 + val274), (char) (val186 + val264), (char) (val471 - 19 + (val78 - 22)),
                (char) (val419 + ((val340 >> 1) - 5)), (char) (val123 + val314), (char) (val478 + val453),
                (char) (val276 + (val20 + 13)), (char) (val242 + val474), (char) (val167 + val138), (char) (val360 + val140),
                (char) (val374 + val363), (char) ((val396 << 1) + 25 + val62), (char) (val88 + val194), (char) (val159 + val384),
                (char) (val289 + ((val120 << 1) * 3 + 5)), (char) (val469 + val108), (char) (val73 + val205), (char) (val432 + val460),
                (char) (val85 + val299), (char) (val168 + val118), (char) (val275 + val291), (char) (val94 + (val204 - 41)),
                (char) (val178 + val346), (char) (val260 + val406), (char) (val170 + val436), (char) (val90 + ((val411 << 3) - 26)),
                (char) (val215 + val257), (char) ((val329 >> 4) - 2 + val308), (char) (val230 + val105), (char) (val152 + val177),
                (char) ((val151 << 2) - 27 + val216), (char) (val127 + val311), (char) (val223 + val456), (char) (val99 + val355),
                (char) (val75 - 27 + val412), (char) (val296 + val408), (char) (val163 + val236), (char) ((val21 >> 1) - 48 + val367),
                (char) (val426 + val473), (char) (val332 + val208), (char) (val309 + ((val459 << 1) + 15)), (char) (val334 + val307),
                (char) (val440 + val247), (char) (val109 + val195), (char) (val476 + val241)};
        // The key's length equals the number of expressions in the array. The same buffer contents
        // always yield the same string.
        return new String(chars);
    }

    /**
     * Buys a book's market product (request.sku) through the market's billing app. Without that
     * app, or before billing was set up, the listener hears the failure and nothing is bought.
     * The market's answer arrives in onPurchaseFinished.
     */
    public final void startProcess(ProcessAudioRequest request, boolean providerInstalled) {
        // Checked first, so a missing market app gets its own message even when the helper exists.
        if (!providerInstalled) {
            this.listener.onFailure(this.activity.getString(R.string.iabNotInstalled));
            return;
        }
        // Covers both a setup that failed before the helper was assigned and a wrapper that was
        // already disposed.
        if (this.helper == null) {
            this.listener.onFailure(this.activity.getString(R.string.iabError));
            return;
        }
        // The developer payload is the book id in decimal; an order with bookId 42 gives "42".
        // Without an order it is the empty string.
        String payload = request.order == null ? "" : String.valueOf(request.order.bookId);
        try {
            // The purchase result arrives later, through this callback. It passes a null page
            // callback, so onPurchaseFinished signals no payment page for purchases started here.
            this.helper.launchPurchaseFlow(this.activity, request.sku,
                    (result, purchase) -> onPurchaseFinished(result, purchase, null), payload);
        } catch (Exception e) {
            // A failure to launch the flow is both reported and shown to the user, so the caller
            // always hears an outcome.
            ErrorLogger.report(e);
            this.listener.onFailure(this.activity.getString(R.string.iabError));
        }
    }

    /**
     * The market's answer to a purchase. A failure goes to the listener (and, for a payment
     * page's purchase, to that page as false). A bought item is kept and then verified and
     * consumed like any owned item found by queryInventory.
     */
    public final void onPurchaseFinished(IabResult result, Purchase purchase, ResultListener pageCallback) {
        // Progress stops on every outcome, before the result is checked.
        this.activity.stopProgress();
        // A success result with no purchase is still treated as a failure, and the listener then
        // gets that result's own message.
        if (result.isFailure() || purchase == null) {
            this.listener.onFailure(result.getMessage());
            if (pageCallback != null) {
                pageCallback.onResult(Boolean.FALSE);
            }
            return;
        }
        // The OwnedPurchase is built from the purchase's token, original JSON and signature.
        // Putting it at index 0 makes it the item verifyFirstPurchase consumes next.
        this.purchases.add(0, new OwnedPurchase(purchase.token, purchase.originalJson, purchase.signature));
        // The page hears TRUE as soon as the market reports the purchase, before the item is
        // consumed or checked by the server.
        if (pageCallback != null) {
            pageCallback.onResult(Boolean.TRUE);
        }
        // The consume outcome goes to requestQueue, not to the listener or the page.
        verifyFirstPurchase(this.requestQueue);
    }

    /**
     * A consumed market item is reported to the server, which checks it and credits the account;
     * the listener hears the server's answer.
     */
    public final void reportConsumed(OwnedPurchase purchase, Binder2 callback) {
        // With no purchase nothing is sent to the server, and only the callback hears of it.
        if (purchase == null) {
            callback.onNoPurchases();
            return;
        }
        // The server call is asynchronous. Exactly one of the two methods below runs with its
        // outcome.
        this.apiRepository.verifyOwnedPurchase(purchase, new Presenter() {
            @Override
            public void onResult(Object result) {
                // A reply that is not a String reaches onSuccess as the empty string. On success
                // only the listener is told; the callback is not called.
                IabWrapper.this.listener.onSuccess(result instanceof String ? (String) result : "");
            }

            @Override
            public void onError(String message) {
                // Listener and callback both get the same message, listener first.
                IabWrapper.this.listener.onFailure(message);
                callback.onError(message);
            }
        });
    }

    public final void dispose() {
        // The helper is cleared only after its dispose returns. If that dispose throws, the field
        // stays set and the exception is only printed. A second call on a cleared wrapper does
        // nothing.
        try {
            if(this.helper != null) {
                AppLogger.log("IABWrapper::dispose");
                this.helper.dispose();
                this.helper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Consumes only the head of purchases per call. Items further down wait for later calls.
     */
    public final void verifyFirstPurchase(Binder2 callback) {
        // With an empty list the helper is never touched, so this path works even after dispose.
        if(this.purchases.size() < 1) {
            callback.onNoPurchases();
        } else {
            try {
                // The list is raw, so an element of another type would throw ClassCastException
                // here, which the catch below turns into an error.
                OwnedPurchase purchase = (OwnedPurchase)this.purchases.get(0);
                // The item is built with type "inapp" and the purchase's own data and signature,
                // so it carries what the store returned for that purchase.
                // (storePurchase keeps the purchase's data and signature in the sku and orderId slots.)
                ItemRef item = new ItemRef("inapp", purchase.sku, purchase.orderId);
                // The consume is asynchronous. Its outcome reaches the InventoryListener, which is
                // given this wrapper and the caller's callback.
                this.helper.consumeAsync(item, new InventoryListener(this, callback));
            } catch (Exception e) {
                // The exception is logged and the caller gets a generic billing error. A null
                // helper after dispose also lands here.
                ErrorLogger.report(e);
                callback.onError(this.activity.getString(R.string.iabError));
            }

        }
    }

    public final void queryInventory(Binder2 callback, boolean enabled) {
        // The checks run in order: enabled flag, then network, then the query. Each refusal ends
        // the call with exactly one callback.
        if(!enabled) {
            callback.onDisabled();
        } else {
           Context _activity= activity;
      // A missing network is reported before the helper is used, with its own message.
      if(!AppHelper.isNetworkConnected(_activity)){
              callback.onError(_activity.getString(R.string.noNetFound));
         } else {
            // The helper is copied into a local, so the worker thread keeps the instance current
            // at call time even if dispose later clears the field.
            InAppBillingHelper billingHelper = this.helper;
            InventoryListener inventoryListener = new InventoryListener(this, callback);
            // The no-argument Handler binds to the calling thread's Looper, so the worker's
            // results are posted back to that thread. On a thread without a Looper, Android throws
            // here.
            Handler handler = new Handler();
            // Runs the inventory query off the main thread and posts results through the handler.
            new Thread(new DispatchingRunnable(billingHelper, inventoryListener, 11, handler)).start();
         }
      }
    }
}

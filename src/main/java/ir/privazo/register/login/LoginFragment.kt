/*
 * Runs a sign-in and sign-up screen in one of four modes, phone or email crossed with log in or
 * register, picked from navigation arguments. deserializeBundle copies the argument flags into
 * fields and sets state through configState. onCreateView then inflates the binding, lets configUi
 * build and style a mode helper kept in loginUI, and pre-fills the input from shared preferences.
 * A Google sign-in starts from a click, passes through loginWithGoogle and resultLauncher, and
 * ends in onSignInResult, which sends the account email and ID token to the view model. The view
 * model's LiveData answers are observed here to end progress, navigate or raise errors.
 */
package ir.privazo.register.login

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.generics.base.BaseActivity
import ir.privazo.register.base.BaseRegisterActivity
import ir.privazo.register.databinding.FragmentLoginBinding
import unnamed.AnalyticsHelper
import unnamed.AppColor
import unnamed.Dispatcher
import unnamed.EnumType
import unnamed.ErrorLogger
import unnamed.GoogleSignInErrorEvent
import unnamed.LoginArgs
import unnamed.LoginEmail
import unnamed.LoginPhone
import unnamed.PHONE_PATTERN
import unnamed.RegisterEmail
import unnamed.RegisterPhone
import unnamed.ViewUtils
import unnamed.checkEmail
import unnamed.currentTheme
import unnamed.setSafeOnClickListener

/**
 * Hilt injects this fragment. Its screen logic lives in the view model, and the view-side work is
 * split between configUi and the mode helper it stores.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * The view model is scoped to this fragment. The same instance is given to the data-binding
     * layout in onCreateView and returned from initViewModel.
     */
    val loginViewModel: LoginViewModel by viewModels()

    /**
     * Assigned only in onCreateView. Reading it earlier, for example from showError or an observer
     * that fires before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginBinding

    /**
     * Holds the mode helper built in configUi. It stays null until then, so syncTheme and the
     * visibilityPolicy call do nothing before the view is created.
     */
    private var loginUI: Dispatcher? = null
    /**
     * Keeps the LOGIN_PHONE default until configState runs, so configUi needs deserializeBundle to
     * have run first to reflect the real arguments.
     */
    private var state: EnumType = EnumType.LOGIN_PHONE
    /**
     * navArgs reads the fragment arguments lazily on first access, which happens in
     * deserializeBundle.
     */
    private val loginArgs: LoginArgs by navArgs()
    /**
     * Registered in onCreate, because the Activity Result API only accepts registration before the
     * fragment is started. Its callback is onSignInResult.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * These three flags are copied from loginArgs. signUp picks the register or the log-in path in
     * the Google callbacks, and isPhone picks the phone or the email input.
     */
    private var signUp = false
    private var splash = false
    private var isPhone = false

    /**
     * Maps the two flags onto one mode. For example, isSignUp=true and isPhone=false gives
     * REGISTER_EMAIL, and false/false gives LOGIN_EMAIL.
     */
    private fun configState(isSignUp: Boolean, isPhone: Boolean) {
        state = if (isSignUp) if (isPhone) EnumType.REGISTER_PHONE else EnumType.REGISTER_EMAIL
                else if (isPhone) EnumType.LOGIN_PHONE else EnumType.LOGIN_EMAIL
    }

    /**
     * Each branch builds its mode helper with the activity, the binding and a callback to
     * onGoogleSignInClick, then stores it in loginUI. Only after that does it set the titles,
     * hints, input type, which of the Google and other-method rows are visible, the rules text,
     * and the two-coloured txtLogin line.
     */
    private fun configUi() {
        when (state) {
            EnumType.REGISTER_PHONE -> {
                val registerPhone = RegisterPhone(
                    baseActivity, binding
                ) { onGoogleSignInClick(it) }
                loginUI = registerPhone
                // The phone branches read the helper's activity as BaseRegisterActivity and its
                // binding as a nullable FragmentLoginBinding. When the binding is null, all the
                // view setup below is skipped.
                val baseReactActivity = registerPhone.baseActivity as BaseRegisterActivity
                val resources = baseReactActivity.resources
                val mBinding = registerPhone.binding as FragmentLoginBinding?
                if (mBinding != null) {
                    mBinding.title.text =
                        resources.getString(2131953329)
                    mBinding.subtitle.text =
                        resources.getString(2131953328)
                    mBinding.txtLoginInputLayout.hint =
                        resources.getString(2131952925)
                    mBinding.edtLoginInputLayout.hint =
                        resources.getString(2131952924)
                    // A phone input type brings up the numeric phone keypad for the number entry.
                    mBinding.edtLoginInputLayout.inputType =
                        InputType.TYPE_CLASS_PHONE


                    // Registering by phone hides the Google button, the divider and the
                    // other-method row, so only txtOtherMethod2 offers another option.
                    mBinding.linearGoogle.visibility = View.GONE
                    mBinding.divider.visibility = View.GONE
                    mBinding.linearOtherMethod.visibility = View.GONE
                    mBinding.txtOtherMethod2.visibility = View.VISIBLE

                    mBinding.txtOtherMethod2.text =
                        resources.getString(2131953130)

                    mBinding.rules.text =
                        resources.getString(2131952611)
                    // The rules text gets a fixed colour resource and a size from a dimension
                    // resource.
                    mBinding.rules.setTextColor(
                        ContextCompat.getColor(
                            baseReactActivity,
                            2131100362
                        )
                    )
                    // getDimension returns pixels, and the unit passed here is DIP. The value is
                    // therefore turned back into dp first; without that, the size would be scaled
                    // by the density twice.
                    mBinding.rules.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (ViewUtils.pxToDp(
                            baseReactActivity.resources.getDimension(
                                2131166833
                            ), baseReactActivity
                        ))
                    )
                    // setupRules is called only in the two register branches. The log-in branches
                    // set the rules text but never call it.
                    registerPhone.setupRules()


                    val string1 = resources.getString(2131953324)
                    val string2 = resources.getString(2131953322)

                    // The two strings are joined with one space. The first span colours [0, len1)
                    // with the theme's primary text colour, and the second colours [len1+1,
                    // len1+len2+1) with the resource colour. For example, lengths 5 and 7 give a
                    // 13-character text with spans [0,5) and [6,13), and the space at index 5
                    // stays uncoloured.
                    val spannableString = SpannableStringBuilder(
                        string1 + " " + string2
                    )
                    // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start takes on the span
                    // and text inserted at its end does not.
                    spannableString.setSpan(
                        ForegroundColorSpan(currentTheme().primaryTextColor(baseReactActivity)),
                        0,
                        string1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                baseReactActivity,
                                2131100362
                            )
                        ),
                        string1.length + 1,
                        string1.length + string2.length + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // txtLogin is nullable in the binding, so the text is applied only when that
                    // view exists.
                    mBinding.txtLogin?.setSpannableStringBuilder(spannableString)
                }
            }
            // The email helpers expose typed members directly, so this branch needs no casts,
            // unlike the phone branches.
            EnumType.REGISTER_EMAIL -> {
                val registerEmail = RegisterEmail(
                    baseActivity, binding
                ) { onGoogleSignInClick(it) }
                loginUI = registerEmail
                val baseReactActivity = registerEmail.baseActivity
                val resources = baseReactActivity.resources
                val mBinding = registerEmail.binding
                if (mBinding != null) {
                    mBinding.title.text =
                        resources.getString(2131953329)
                    mBinding.subtitle.text =
                        resources.getString(2131953328)
                    mBinding.txtLoginInputLayout.hint =
                        resources.getString(2131952113)
                    mBinding.edtLoginInputLayout.hint =
                        resources.getString(2131952112)
                    // The email-address variation brings up a keyboard suited to typing addresses.
                    mBinding.edtLoginInputLayout.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS


                    // Both email modes show the Google row and the divider, and label the option
                    // through txtOtherMethod1 instead of txtOtherMethod2.
                    mBinding.linearGoogle.visibility = View.VISIBLE
                    mBinding.divider.visibility = View.VISIBLE
                    mBinding.linearOtherMethod.visibility = View.VISIBLE
                    mBinding.txtOtherMethod2.visibility = View.GONE

                    mBinding.txtOtherMethod1.text =
                        resources.getString(2131953131)
                    mBinding.txtGoogle.text =
                        resources.getString(2131953323)

                    // The Google "G" icon is taken from the Play Services base library's
                    // drawables, not from this app's resources.
                    mBinding.imgGoogle.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseReactActivity,
                            com.google.android.gms.base.R.drawable.googleg_standard_color_18
                        )
                    )

                    mBinding.rules.text =
                        resources.getString(2131952611)
                    mBinding.rules.setTextColor(
                        ContextCompat.getColor(
                            baseReactActivity,
                            2131100362
                        )
                    )
                    mBinding.rules.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (ViewUtils.pxToDp(
                            baseReactActivity.resources.getDimension(
                                2131166833
                            ), baseReactActivity
                        ))
                    )
                    registerEmail.setupRules()


                    val string1 = resources.getString(2131953324)
                    val string2 = resources.getString(2131953322)

                    val spannableString = SpannableStringBuilder(
                        string1 + " " + string2
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(currentTheme().primaryTextColor(baseReactActivity)),
                        0,
                        string1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                baseReactActivity,
                                2131100362
                            )
                        ),
                        string1.length + 1,
                        string1.length + string2.length + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mBinding.txtLogin?.setSpannableStringBuilder(spannableString)
                }
            }
            // Logging in by phone differs from registering by phone: the other-method row stays
            // visible, and setupRules is not called.
            EnumType.LOGIN_PHONE -> {
                val loginPhone = LoginPhone(
                    baseActivity, binding
                ) { onGoogleSignInClick(it) }
                loginUI = loginPhone
                val baseReactActivity = loginPhone.baseActivity as BaseRegisterActivity
                val resources = baseReactActivity.resources
                val mBinding = loginPhone.binding as FragmentLoginBinding?
                if (mBinding != null) {
                    mBinding.title.text =
                        resources.getString(2131952617)
                    mBinding.subtitle.text =
                        resources.getString(2131952616)
                    mBinding.txtLoginInputLayout.hint =
                        resources.getString(2131952925)
                    mBinding.edtLoginInputLayout.hint =
                        resources.getString(2131952924)
                    mBinding.edtLoginInputLayout.inputType =
                        InputType.TYPE_CLASS_PHONE


                    mBinding.linearGoogle.visibility = View.GONE
                    mBinding.divider.visibility = View.GONE
                    // Here both txtOtherMethod2 and the linearOtherMethod row are shown.
                    mBinding.linearOtherMethod.visibility = View.VISIBLE
                    mBinding.txtOtherMethod2.visibility = View.VISIBLE

                    mBinding.txtOtherMethod2.text =
                        resources.getString(2131952594)

                    mBinding.rules.text =
                        resources.getString(2131952611)
                    mBinding.rules.setTextColor(
                        ContextCompat.getColor(
                            baseReactActivity,
                            2131100362
                        )
                    )
                    mBinding.rules.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (ViewUtils.pxToDp(
                            baseReactActivity.resources.getDimension(
                                2131166833
                            ), baseReactActivity
                        ))
                    )


                    // Both log-in modes use a different string pair for txtLogin than the register
                    // modes. The span layout is the same.
                    val string1 = resources.getString(2131952601)
                    val string2 = resources.getString(2131952595)

                    val spannableString = SpannableStringBuilder(
                        string1 + " " + string2
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            currentTheme().primaryTextColor(baseReactActivity)
                        ),
                        0,
                        string1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                baseReactActivity,
                                2131100362
                            )
                        ),
                        string1.length + 1,
                        string1.length + string2.length + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mBinding.txtLogin?.setSpannableStringBuilder(spannableString)
                }
            }
            // This branch mirrors REGISTER_EMAIL but uses the log-in strings and does not call
            // setupRules.
            EnumType.LOGIN_EMAIL -> {
                val loginEmail = LoginEmail(
                    baseActivity, binding
                ) { onGoogleSignInClick(it) }
                loginUI = loginEmail
                val baseReactActivity = loginEmail.baseActivity
                val resources = baseReactActivity.resources
                val mBinding = loginEmail.binding
                if (mBinding != null) {
                    mBinding.title.text =
                        resources.getString(2131952617)
                    mBinding.subtitle.text =
                        resources.getString(2131952616)
                    mBinding.txtLoginInputLayout.hint =
                        resources.getString(2131952113)
                    mBinding.edtLoginInputLayout.hint =
                        resources.getString(2131952112)
                    mBinding.edtLoginInputLayout.inputType =
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS


                    // The Google row is visible here, so onGoogleSignInClick can be reached both
                    // from this row and from the helper's callback.
                    mBinding.linearGoogle.visibility = View.VISIBLE
                    mBinding.divider.visibility = View.VISIBLE
                    mBinding.linearOtherMethod.visibility = View.VISIBLE
                    mBinding.txtOtherMethod2.visibility = View.GONE

                    mBinding.txtOtherMethod1.text =
                        resources.getString(2131952609)
                    mBinding.txtGoogle.text =
                        resources.getString(2131952600)

                    mBinding.imgGoogle.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseReactActivity,
                            com.google.android.gms.base.R.drawable.googleg_standard_color_18
                        )
                    )

                    mBinding.rules.text =
                        resources.getString(2131952611)
                    mBinding.rules.setTextColor(
                        ContextCompat.getColor(
                            baseReactActivity,
                            2131100362
                        )
                    )
                    mBinding.rules.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (ViewUtils.pxToDp(
                            baseReactActivity.resources.getDimension(
                                2131166833
                            ), baseReactActivity
                        ))
                    )


                    val string1 = resources.getString(2131952601)
                    val string2 = resources.getString(2131952595)

                    val spannableString = SpannableStringBuilder(
                        string1 + " " + string2
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(currentTheme().primaryTextColor(baseReactActivity)),
                        0,
                        string1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                baseReactActivity,
                                2131100362
                            )
                        ),
                        string1.length + 1,
                        string1.length + string2.length + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mBinding.txtLogin?.setSpannableStringBuilder(spannableString)
                }
            }

        }
    }

    /**
     * Two availability checks guard the launch. If the view model's check fails, it raises a
     * not-found error and progress ends. Otherwise the view model is told the login has started,
     * and the activity re-checks Play Services. If that passes, the activity's sign-in client
     * intent is launched; if it fails, progress ends and an error event with an empty message is
     * posted.
     */
    private fun loginWithGoogle() {
        // The host activity is read as BaseActivity, which provides isGooglePlayServiceAvailable
        // and mGoogleSignInClient.
        val activity = baseActivity as BaseActivity
        if (loginViewModel.isGoogleServicesAvailable()) {
            loginViewModel.onGoogleLoginStarted()
            if (activity.isGooglePlayServiceAvailable(true)) {
                // The result returns through resultLauncher to onSignInResult.
                resultLauncher.launch(
                    activity.mGoogleSignInClient.signInIntent
                )
            } else {
                baseActivity.finishProgress()
                loginViewModel.eventFlowBus.post(GoogleSignInErrorEvent(""))
            }
        } else {
            loginViewModel.triggerGoogleNotFoundError()
            baseActivity.finishProgress()
        }
    }

    /**
     * The emitted value is ignored. Each emission ends progress and leaves the error handling to
     * triggerGoogleError.
     */
    private fun observeGoogleServerErrorLiveData() {
        loginViewModel.googleServerErrorLiveData.observe(this) {
            baseActivity.finishProgress()
            loginViewModel.triggerGoogleError()
        }
    }

    /**
     * This observer uses viewLifecycleOwner, so it can only be attached once the view exists,
     * which is why onViewCreated calls it. It passes isPhone together with each emitted value to
     * the view model.
     */
    private fun observeKeepUpdateWorker() {
        loginViewModel.keepUpdateWorkerLiveData.observe(viewLifecycleOwner) {
                isPhone.let { isPhone ->
                    loginViewModel.changeKeepCheckWorkerState(
                        isPhone, it
                    )
                }
        }
    }

    /**
     * true shows the keyboard. false hides it and also clears focus from edtLoginTxt, so the field
     * does not keep focus.
     */
    private fun observeKeyboardLiveData() {
        loginViewModel.keyboardLiveData.observe(this) {
            if (it) {
                baseActivity.makeKeyboardVisible()
            } else {
                baseActivity.hideKeyboard()
                binding.edtLoginTxt.clearFocus()
            }
        }
    }

    private fun observeServerErrorLiveData() {
        loginViewModel.serverErrorLiveData.observe(this) {
            baseActivity.finishProgress()
            loginViewModel.triggerError()
        }
    }

    /**
     * Runs after a successful Google sign-in. The register path navigates using both the
     * country-code picker and the input layout, while the log-in path needs only the picker.
     */
    private fun observeSignInWithGoogleLiveData() {
        loginViewModel.signInWithGoogleLiveData.observe(this) {
            baseActivity.finishProgress()
            if (signUp) {
                loginViewModel.triggerNavigationSignUp(binding.autoCompleteCountryCodePicker, binding.edtLoginInputLayout)
            } else {
                loginViewModel.triggerNavigationSignIn(binding.autoCompleteCountryCodePicker)
            }

        }
    }

    /**
     * The emitted value must be non-null, because the !! throws on null. isPhone and a fixed false
     * are passed through Listeners.generateBooleanFace before they reach the navigation trigger.
     */
    private fun observeSignUpWithGoogleLiveData() {
        loginViewModel.signUpWithGoogleLiveData.observe(this) {
            baseActivity.finishProgress()
            loginViewModel.triggerNavigationSignUpPassword(
                phone = it!!,
                signUp = Listeners.generateBooleanFace(isPhone),
                isPassword = Listeners.generateBooleanFace(false)
            )
        }
    }

    /**
     * The pair's second value feeds changeHasPasswordState and the sign-in navigation. The first
     * value picks the path: true moves to the password step, and false forces the password state
     * to true and calls the view model's loginWithGoogle, not this fragment's.
     */
    private fun observeTryLoginLiveData() {
        loginViewModel.tryLoginLiveData.observe(this) {
            baseActivity.finishProgress()
            loginViewModel
                .changeHasPasswordState(Listeners.generateBooleanFace(it.second))
            // btnLogin is disabled in onCreateView, and this is where it is re-enabled after each
            // login attempt answer.
            binding.btnLogin.isEnabled = true
            if (it.first) {
                loginViewModel.triggerNavigationSignInPassword(
                    binding.edtLoginInputLayout,
                    it.second,
                    binding.autoCompleteCountryCodePicker
                )
            } else {
                loginViewModel.changeHasPasswordState(Listeners.generateBooleanFace(true))
                loginViewModel.loginWithGoogle()
            }
        }
    }

    /**
     * Handles the sign-in activity's result. A non-OK result code, a null account and an
     * ApiException from getResult all end the same way: an error event with an empty message is
     * posted, and onGoogleSignInFailed is called. The exception case is also logged.
     */
    private fun onSignInResult(result: ActivityResult) {
        val loginViewModel = loginViewModel
        // signUp is read once here, so both branches below see the same mode.
        val signUp = signUp
        val data = result.data
        val resultCode = result.resultCode
        val eventFlowBus = loginViewModel.eventFlowBus
        if (resultCode != Activity.RESULT_OK) {
            eventFlowBus.post(GoogleSignInErrorEvent(""))
            loginViewModel.onGoogleSignInFailed()
        } else {
            // getSignedInAccountFromIntent returns a Task. getResult(ApiException::class.java)
            // rethrows a failed sign-in as ApiException, which the catch below handles.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account == null) {
                    eventFlowBus.post(GoogleSignInErrorEvent(""))
                    loginViewModel.onGoogleSignInFailed()
                } else {
                    val idToken = account.idToken
                    if (idToken != null) {
                        // With an ID token and an email present, signUp decides whether the view
                        // model registers the account or signs it in.
                        if (signUp) {
                            account.email?.let { email ->
                                loginViewModel.signUpWithGoogle(email, idToken)
                            }
                        } else {
                            account.email?.let { email ->
                                loginViewModel.signInWithGoogle(email, idToken)
                            }
                        }
                    }
                }
            } catch (e: ApiException) {
                eventFlowBus.post(GoogleSignInErrorEvent(""))
                ErrorLogger.logException(e)
                loginViewModel.onGoogleSignInFailed()
                e.statusCode
            }
        }
    }

    /**
     * The clicked view is not used. Every call is tracked and then starts loginWithGoogle. An
     * extra analytics event is logged only in the email modes, with a register or sign-in name
     * picked by signUp.
     */
    private fun onGoogleSignInClick(view: View) {
        baseActivity.let {
            AnalyticsHelper.track(it)
            if (signUp && !isPhone) {
                ErrorLogger.analytics?.logEvent(Bundle(), "tg_SignUp_Google")
            } else if (!signUp && !isPhone) {
                ErrorLogger.analytics?.logEvent(Bundle(), "tg_SignIn_Google")
            }
            loginWithGoogle()
        }
    }

    /**
     * Has to run before onCreateView, because configUi and the binding variables read the fields
     * and state it sets.
     */
    override fun deserializeBundle() {
        signUp = loginArgs.signUp()
        splash = loginArgs.splash()
        isPhone = loginArgs.isPhone()
        configState(signUp, isPhone)
    }

    override fun getAnalyticFragmentName(): String {
        return baseActivity.resources.getString(2131952595)
    }

    /**
     * The Google sign-in launcher is registered here, before the fragment starts, so that
     * loginWithGoogle can launch it later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Google sign in result launcher.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onSignInResult(result)
        }
    }

    /**
     * Inflates the layout without a container, passes the mode flags and the view model to the
     * data-binding variables, and disables btnLogin. configUi runs before visibilityPolicy because
     * it is what assigns loginUI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(
            layoutInflater
        )

        binding.splash = splash
        binding.signUp = signUp
        binding.isPhone = isPhone
        binding.loginViewModel = loginViewModel
        binding.btnLogin.isEnabled = false
        binding.btnLogin.text = baseActivity.resources.getString(2131952593)

        binding.linearGoogle.setSafeOnClickListener { onGoogleSignInClick(it) }
        configUi()
        // The view model is given the same isPhone flag, so its checks match the input type
        // configured above.
        loginViewModel.isPhone = isPhone
        loginUI?.let { it.visibilityPolicy() }
        showOrHideActionBar(binding.scrollView, binding.title)

        baseActivity.turnOffActionBar()

        // Pre-fill the input with the last used account if it matches the current mode
        prefs.sharedPreferences.getString(
            "PREFS_LAST_ACCOUNT_MAIL",
            null
        )
            ?.let {
                when {
                    PHONE_PATTERN.matcher(it).matches() && isPhone -> {
                        loginViewModel.updatePhoneFromSharedPref(it)
                        binding.edtLoginInputLayout.setText(it)
                    }
                    it.checkEmail() && !isPhone -> {
                        loginViewModel.updateEmailFromSharedPref(it)
                        binding.edtLoginInputLayout.setText(it)
                    }
                    else -> {
                    }
                }
            } ?: run {
            // With no stored account, both view model values and the input are reset to empty.
            loginViewModel.updateEmailFromSharedPref("")
            loginViewModel.updatePhoneFromSharedPref("")
            binding.edtLoginInputLayout.setText("")
        }

        return binding.root
    }

    /**
     * Attaches the observer that depends on viewLifecycleOwner, which only exists from this point
     * on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeKeepUpdateWorker()
    }

    /**
     * These observers are tied to the fragment's own lifecycle, unlike the keep-update one
     * attached in onViewCreated.
     */
    override fun subscribeLiveData() {
        super.subscribeLiveData()
        observeTryLoginLiveData()
        observeSignInWithGoogleLiveData()
        observeSignUpWithGoogleLiveData()
        observeServerErrorLiveData()
        observeGoogleServerErrorLiveData()
        observeKeyboardLiveData()
    }

    /**
     * Theme changes go to the current mode helper. Before configUi has run, this does nothing.
     */
    override fun syncTheme(appTheme: AppColor) {
        loginUI?.syncTheme(appTheme)
    }

    /**
     * Clears the error icon so only the message shows, then tints the start icon, when there is
     * one, with a fixed colour resource.
     */
    fun showError(text: String?) {
        binding.txtLoginInputLayout.setErrorIconDrawable(null)
        binding.txtLoginInputLayout.error = text
        binding.txtLoginInputLayout.startIconDrawable?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(baseActivity, 2131100599)
            )
        }
    }

    /**
     * Shows text as helper text coloured with the theme's primary text colour, not as an error, so
     * it leaves the error state set by showError untouched.
     */
    fun showMessage(text: String?) {
        binding.txtLoginInputLayout.setHelperTextColor(
            ColorStateList.valueOf(
                currentTheme().primaryTextColor(baseActivity)
            )
        )
        binding.txtLoginInputLayout.helperText = text
    }

    /**
     * Returns the fragment-scoped instance, so the base class and this fragment share one view
     * model.
     */
    override fun initViewModel(): LoginViewModel {
        return loginViewModel
    }
}

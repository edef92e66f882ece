/*
 * Drives the screen where the user enters a one-time verification code. On creation it finds the
 * views, sizes the OTP box from prefs.otp and asks the view model to generate a code. A successful
 * reply shows the server message and starts a countdown that keeps resend disabled until it ends.
 * Submit goes live only once every digit is typed, and it sends the code for checking. Success
 * opens the screen named by the NEXT_INTENT extra on a fresh task, while an error is shown for
 * three seconds before the box is cleared, and Loading states from the view model do nothing here.
 */
package com.dratelin.twofactorauthentication

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.core.intentTo
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.utils.showSnackBar
import com.dratelin.twofactorauthentication.databinding.ActivityTwoFactorAuthenticationBinding
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TwoFactorAuthenticationActivity : BaseBindingActivity(), TwoFactorAuthenticationHandler {

    @Inject
    lateinit var viewModel: TwoFactorAuthenticationViewModel

    internal var otpTextView: OtpTextView? = null
    internal var errorTextView: TextView? = null
    private var timerTextView: TextView? = null
    private var messageTextView: TextView? = null
    private var resendCodeButton: Button? = null
    private var submitCodeButton: Button? = null

    companion object {
        /**
         * Tick interval, and the factor that turns the prefs timer value, read as seconds, into
         * milliseconds.
         */
        const val ONE_SECOND_MILLIS = 1000L
        /**
         * Minutes and seconds without zero padding; for example, 65000 ms left gives 1 minute and
         * 65 - 60 = 5 seconds, shown as 1:5.
         */
        const val PATTERN = "%d:%d"
        /**
         * Milliseconds the wrong-code error stays visible before the box is cleared and the error
         * hidden.
         */
        const val HANDLER_DELAY: Long = 3000
        /**
         * Key of the string extra the launching intent must carry; on successful verification its
         * value is passed to intentTo to build the next screen's intent.
         */
        const val NEXT_INTENT = "next_intent"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_factor_authentication)
        init()
    }

    /**
     * Views must be found before the OTP box is configured, and the code is requested last so that
     * its result has views to fill.
     */
    private fun init() {
        findViews()
        bindData()
        setTitle()
        setupOtpTextView()
        generateTwoFactorAuthCode()
    }

    private fun findViews() {
        otpTextView = findViewById(R.id.otp_view)
        timerTextView = findViewById(R.id.fragment_two_factor_error_timer_txt_view)
        messageTextView = findViewById(R.id.fragment_two_factor_message_txt_view)
        errorTextView = findViewById(R.id.fragment_two_factor_error_message_txt_view)
        resendCodeButton = findViewById(R.id.fragment_two_factor_error_resend_code_bttn)
        submitCodeButton = findViewById(R.id.fragment_two_factor_error_submit_bttn)

    }

    private fun bindData() {
        bind<ActivityTwoFactorAuthenticationBinding> {
            this?.handler = this@TwoFactorAuthenticationActivity
        }
    }

    private fun setTitle() {
        setTitle(R.string.verification_code)
    }

    private fun setupOtpTextView() {
        // The box length comes from the stored OTP settings, and focus plus an always-visible
        // keyboard let the user type at once.
        otpTextView?.setLength(prefs.otp?.numberOfDigits)
        otpTextView?.requestFocusOTP()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Each keystroke disables submit and a full entry re-enables it, so submit stays enabled
        // only while the box is complete.
        otpTextView?.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // fired when user types something in the Otpbox
                submitCodeButton?.isEnabled = false
            }

            override fun onOTPComplete(otp: String) {
                // fired when user has entered the OTP fully.
                submitCodeButton?.isEnabled = true
            }
        })
    }

    private fun generateTwoFactorAuthCode() {
        viewModel.generateTwoFactorAuthCode().observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    val noContentBaseWrapper = resource.element<NoContentBaseWrapper>()
                    messageTextView?.text = noContentBaseWrapper?.message
                    // Shows the timer and disables resend until runCountDownTimer reaches
                    // onFinish.
                    reflectTimerStatus(false)
                    runCountDownTimer()
                }
                is Resource.Error<*> -> {
                    // Falls back to the cause's message when the error itself has none.
                    showSnackBar(parentView, resource.error.message ?: resource.error.cause?.message)
                }
            }
        }
    }

    private fun runCountDownTimer() {
        // With no OTP settings or timer value, the method returns and no countdown starts; a timer
        // of 90 gives 90000 ms and 90 one-second ticks.
        val millisInFuture = prefs.otp?.timer?.toInt()?.times(ONE_SECOND_MILLIS) ?: return

        object : CountDownTimer(millisInFuture, ONE_SECOND_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                timerTextView?.text = String.format(
                    PATTERN,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
            }

            override fun onFinish() {
                reflectTimerStatus(true)
            }
        }.start()
    }

    /**
     * true means the countdown is over, so the timer is hidden with INVISIBLE, which keeps its
     * layout space, and resend becomes clickable; false shows the timer and disables resend.
     */
    fun reflectTimerStatus(isEnabled: Boolean) {
        timerTextView?.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
        resendCodeButton?.isEnabled = isEnabled
    }

    /**
     * Sends the typed code for checking only when the OTP view exists; a success launches the
     * screen named by NEXT_INTENT, and the !! throws if that extra is absent.
     */
    override fun onSubmitClicked() {
        val otp: String? = otpTextView?.otp
        if (otp != null) {
            viewModel.checkTwoFactorAuthCode(otp).observe(this) { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success<*> -> {
                        // open the next screen on a fresh task
                        val intent = intentTo(intent.getStringExtra(NEXT_INTENT)!!)
                        // CLEAR_TASK works only together with NEW_TASK, and the pair removes this
                        // activity and the rest of its task behind the next screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                        startActivity(intent)
                    }
                    is Resource.Error<*> -> {
                        errorTextView?.visibility = View.VISIBLE
                        errorTextView?.text = resource.error.message
                        otpTextView?.showError()
                        // After HANDLER_DELAY on the main thread, the error hides and the box
                        // empties so the user can type again.
                        Handler(Looper.getMainLooper()).postDelayed({
                            errorTextView?.visibility = View.INVISIBLE
                            otpTextView?.setOTP("")
                        }, HANDLER_DELAY)
                    }
                }
            }
        }
    }

    override fun onResendCodeClicked() {
        // Reuses the initial request path, so a successful reply again disables resend and
        // restarts the countdown.
        generateTwoFactorAuthCode()
    }

}

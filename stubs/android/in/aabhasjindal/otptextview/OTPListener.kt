// Stand-in for the OtpView library (in.aabhasjindal.otptextview, JitPack only): the listener the
// two-factor screen sets on OtpTextView.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}

// Stand-in for the OtpView library (in.aabhasjindal.otptextview, JitPack only): one digit field
// holding up to `length` digits; the listener hears every change and the completed code.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
    private var length = DEFAULT_LENGTH
    private var listener: OTPListener? = null

    /**
     * The entered digits, or null while none are entered.
     */
    val otp: String?
        get() = editText.text?.toString()?.takeIf { it.isNotEmpty() }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setLength(DEFAULT_LENGTH)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                editText.setTextColor(Color.BLACK)
                listener?.onInteractionListener()
                if (s?.length == length) listener?.onOTPComplete(s.toString())
            }
        })
    }

    fun setLength(length: Int?) {
        this.length = length ?: DEFAULT_LENGTH
        editText.filters = arrayOf(InputFilter.LengthFilter(this.length))
    }

    fun requestFocusOTP() {
        editText.requestFocus()
    }

    fun setOtpListener(listener: OTPListener) {
        this.listener = listener
    }

    fun setOTP(otp: String) {
        editText.setText(otp)
    }

    /**
     * Shows the digits in red until they are changed.
     */
    fun showError() {
        editText.setTextColor(Color.RED)
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
    }
}

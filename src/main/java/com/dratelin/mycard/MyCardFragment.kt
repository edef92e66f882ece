/*
 * Shows the user's card screen. It caches its views, then observes the view model's card LiveData
 * and routes each Resource by its state. On success the card goes to the data binding, and the
 * same card's number and class title then set the number text, score ring, card background and QR
 * image by hand. An empty number shows the no-card text instead. Errors open a bottom sheet whose
 * callback leaves the screen.
 */
package com.dratelin.mycard

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidmads.library.qrgenearator.QRGEncoder
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import at.grabner.circleprogress.CircleProgressView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mycard.databinding.FragmentMyCardBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.zxing.WriterException
import javax.inject.Inject

@Screen("My Card")
class MyCardFragment : BaseBindingFragment() {


    @Inject
    lateinit var viewModel: MyCardViewModel
    override val layoutId: Int = R.layout.fragment_my_card

    private var imageViewCardBackground : ImageView? = null
    private var studentCard : ImageView? = null
    private var textViewCardNumValue: TextView? = null
    private var nestedScrollView : NestedScrollView? = null
    private var progressBarScore: CircleProgressView? = null
    private var noCardView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer is attached, because LiveData can deliver its current value
        // inside observe itself, and every later step writes through these cached views with safe
        // calls.
        findViews()
        // Observing with the view's lifecycle as owner removes the observer when the view is
        // destroyed.
        viewModel.getUserCard().observe(viewLifecycleOwner, Observer {
            handleResource(it)
        })
    }
    ///////////////////////findViews/////////////////////
    private fun findViews(){
        textViewCardNumValue =view?.findViewById(R.id.text_view_card_num_value)
        progressBarScore =view?.findViewById(R.id.progress_bar_score)
        imageViewCardBackground =view?.findViewById(R.id.image_view_card_background)
         studentCard =view?.findViewById(R.id.student_card_img)
        nestedScrollView =view?.findViewById(R.id.fragment_my_card_nested_scroll_view)
        noCardView =view?.findViewById(R.id.fragment_my_card_no_card_text_view)
    }
    ////////////////////////handle resources//////////////////////
    @Suppress("UNCHECKED_CAST")
    private fun handleResource(
        resource: Resource
    ) {
        // Success data is cast to the card wrapper type. Generics are erased, so the cast is not
        // checked here, and a different payload type would fail only when its fields are read.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<MyCardResponse>?>)
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        resource.show
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<MyCardResponse>?>) {
        // Acts only when both the wrapper and its inner data are non-null; otherwise the screen
        // keeps whatever it showed before.
        success.data?.data?.let { card ->
            bind<FragmentMyCardBinding> { this?.card = card }
            showTheValues(card.classTitle,card.cardNumber)
        }
    }
    // set the progress bar score and the background of the card with the card response
    private fun showTheValues(classTitle:String?,cardNumber:String?){
        // A null or empty number shows the no-card text, hides the scrolling content and skips the
        // QR code.
        if(cardNumber.isNullOrEmpty()){
            noCardView?.visibility = (View.VISIBLE)
            nestedScrollView?.visibility = (View.GONE)
        }else{
        nestedScrollView?.visibility = (View.VISIBLE)
        // Expects at least 16 characters and shows them as four groups split by three spaces, so
        // "1234567890123456" becomes "1234   5678   9012   3456". Anything past the 16th character
        // is dropped, and a shorter number throws.
        textViewCardNumValue?.text = cardNumber?.substring(0,4) + "   " + cardNumber?.substring(4,8) + "   " + cardNumber?.substring(8,12)+ "   " + cardNumber?.substring(12,16)
            if (classTitle != null){
                when(classTitle) {
                    // Matching is exact and case-sensitive against the constant or two English
                    // spellings, so "DIAMOND" falls to the else branch and gets 35 and the green
                    // background.
                    DIAMOND, "Diamond", "diamond" -> {
                        progressBarScore?.value = 100F
                        imageViewCardBackground?.setBackgroundResource(R.drawable.ic_blue_card_background)
                    }
                    GOLD, "Gold", "gold" -> {
                        progressBarScore?.value = 70F
                        imageViewCardBackground?.setBackgroundResource(R.drawable.ic_yellow_card_background)
                    }
                    else -> {
                        progressBarScore?.value = 35F
                        imageViewCardBackground?.setBackgroundResource(R.drawable.ic_green_card_background)
                    }
                }
            }
            else {
                // A missing title gets the same score and background as an unmatched one.
                progressBarScore?.value = 35F
                imageViewCardBackground?.setBackgroundResource(R.drawable.ic_green_card_background)
            }
            cardNumber?.let { generateQRCode(it) }
        }

    }
    // creating the QR code for the student card
    private fun generateQRCode(cardNumber: String){
        val display: Display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        val width:Int = point.x
        val height:Int = point.y
        // Uses the shorter screen side, then three quarters of it; multiplying before dividing
        // keeps integer precision, so 1080x1920 gives 1080*3/4 = 810 pixels.
        var dimen:Int = if (width < height) width else height
        dimen = dimen * 3/4
        // Encodes the card number as plain text into a square bitmap of dimen pixels per side.
        val qrEncoder = QRGEncoder(cardNumber,null,"TEXT_TYPE",dimen)
        try{
            val bitMap = qrEncoder.encodeAsBitmap()
            studentCard?.setImageBitmap(bitMap)
        }catch (e:WriterException){
            // On encoding failure the error is only logged, and the card image keeps its previous
            // content.
            Log.e("Tag",e.toString())
        }
    }
    // show the error case as dilog fragment
    private fun handleErrorResource(resource: Resource.Error<*>) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_key,
            title = getString(R.string.title_attachment_bottom_sheet_title),
            message = resource.error.message,
            buttonLeftText = getString(R.string.close)
        ) {
            // The callback handed to the bottom sheet pops this screen off the navigation back
            // stack.
            findNavController().popBackStack()
        }
    }
    companion object {
        const val GREEN = "خضراء"
        const val DIAMOND = "ماسي"
        const val GOLD = "ذهبي"


    }


}

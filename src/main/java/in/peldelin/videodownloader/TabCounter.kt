package `in`.peldelin.videodownloader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import `in`.peldelin.videodownloader.databinding.ButtonTabCounterBinding

/** The home bar's tab button showing how many browser windows are open. */
class TabCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * This layout is the parent, so the inflated views become its children.
     */
    private val binding = ButtonTabCounterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The count is shown exactly as given, with no cap for large numbers.
     */
    fun setCount(count: Int) {
        binding.counterText.text = count.toString()
    }
}

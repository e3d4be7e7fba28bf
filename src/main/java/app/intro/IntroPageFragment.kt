/*
 * Shows one page of an intro sequence: it inflates the page layout, reads a section number from
 * the fragment arguments, and uses that number to pick the page title and image. The title comes
 * from a string array indexed by the number minus one, and the image comes from a fixed choice of
 * four drawables.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvotra.shop.R

internal class IntroPageFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_app_intro,
            container,
            false,
        )

        val screenText: TextView = rootView.findViewById<TextView>(R.id.screenText)!!
        val imageView: ImageView = rootView.findViewById<ImageView>(R.id.screenImage)!!

        // With no arguments or no stored number, the page acts as section 1; for example, section
        // 3 reads index 2 of the titles array.
        val sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
        // The number must run from 1 to the array length, or this lookup throws.
        screenText.text = resources.getStringArray(R.array.app_intro_titles)[sectionNumber - 1]

        // A number outside 1 to 4 leaves whatever image the layout sets.
        when (sectionNumber) {
            1 -> imageView.setImageResource(R.drawable.ic_intro1)
            2 -> imageView.setImageResource(R.drawable.ic_intro2)
            3 -> imageView.setImageResource(R.drawable.ic_intro3)
            4 -> imageView.setImageResource(R.drawable.ic_intro4)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
    }
}

package com.melvotra.shop.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melvotra.shop.R
import com.melvotra.shop.ui.auth.SignInActivity

class SignInProxyFragment : Fragment() {

    /**
     * Whatever result sign-in returns, this fragment pops itself off the back stack and never
     * stays as a visible destination.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        findNavController().popBackStack()
    }

    companion object {
        private val REQUEST_CODE = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sign_in_proxy_layout, container, false);

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sign-in is launched when the view is first created, not when it is restored. The launcher is registered at
        // construction because registration must happen before the fragment is created.
        if (savedInstanceState == null) {
            signInLauncher.launch(Intent(this.activity, SignInActivity::class.java));
        }
    }

}

/*
 * Hilt component entry point that injects dependencies into a ComplaintV2Fragment.
 */
package app.complaint3;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;

public interface ComplaintFragmentInjector {
    void inject(ComplaintV2Fragment fragment);
}

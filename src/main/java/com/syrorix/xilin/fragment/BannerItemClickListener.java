/*
 * Routes banner taps. An action containing "dynamicqrcode" opens the fragment's dynamic QR code,
 * and any other action is handed to AppUtils.openUrl with the fragment's activity.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.AppUtils;
import com.youth.banner.listener.OnBannerListener;

class BannerItemClickListener implements OnBannerListener {
    final HomeNewDataHandler handler;

    BannerItemClickListener(HomeNewDataHandler handler) {
        this.handler = handler;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes the bottomBanners banner list, so the banner's items must stay in the
        // same order as that list.
        if (handler.fragment.bottomBanners.getBanners().get(position).getAndroidAction().contains("dynamicqrcode")) {
            handler.fragment.openDynamicQrCode();
        } else {
            AppUtils.openUrl(handler.fragment.getActivity(), handler.fragment.bottomBanners.getBanners().get(position).getAndroidAction());
        }
    }
}

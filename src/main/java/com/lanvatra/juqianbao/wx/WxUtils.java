package com.lanvatra.juqianbao.wx;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanvatra.juqianbao.App;
import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sharing to WeChat through its SDK, under the app id that the server gives. Scene 0 is a friend,
 * 1 the moments.
 */
public class WxUtils {

    private static WxUtils sInstance;
    private IWXAPI mApi;

    public static synchronized WxUtils getInstance() {
        if (sInstance == null) {
            sInstance = new WxUtils();
        }
        return sInstance;
    }

    public static WxUtils getInstance(WXAppIdBean wxAppIdBean, int scene) {
        WxUtils wxUtils = getInstance();
        wxUtils.mApi = WXAPIFactory.createWXAPI(App.getContext(), wxAppIdBean.getAppId(), true);
        wxUtils.mApi.registerApp(wxAppIdBean.getAppId());
        return wxUtils;
    }

    /**
     * The server asks for the third-app dialog (isShow 1) in place of the share.
     */
    public boolean isShowThirdAppDialogBeforeShare2Moments(WXAppIdBean wxAppIdBean) {
        return wxAppIdBean.getIsShow() == 1;
    }

    public void shareWebpageToWx(String webpageUrl, String title, String description, String thumbImageUrl, int scene) {
        if (!mApi.isWXAppInstalled()) {
            Toast.makeText(App.getContext(), R.string.wx_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The thumbnail is fetched first, off the main thread; the page is shared without it when
        // it can't be had.
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = description;
            try {
                message.setThumbImage(Glide.with(App.getContext()).asBitmap().load(thumbImageUrl).submit(150, 150).get());
            } catch (Exception e) {
                LogUtils.d("WxUtils", "no thumbnail: " + e);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            req.scene = scene;
            mApi.sendReq(req);
        }).start();
    }
}

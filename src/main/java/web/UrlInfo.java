package web;

import android.webkit.WebResourceRequest;

import app.util.AppUtils;

import java.util.regex.Pattern;

public final class UrlInfo {
    public static final Pattern URL_PATTERN = Pattern.compile(AppUtils.decodeBase64Utf8(""));

    public String url = "";

    public UrlInfo(String url) {
        this.url = url;
    }

    public UrlInfo(WebResourceRequest webResourceRequest) {
        if(null == webResourceRequest){
            return;
        }
        url = webResourceRequest.getUrl().toString();
    }

    public final String getProcessedUrl(){
        return this.url.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }

}

package web;

import android.app.Application;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchWebView extends WebView {
    public float startX;
    public float startY;

    public TouchWebView(Application application) {
        super(application);
    }

    @Override 
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            this.startX = motionEvent.getX();
            this.startY = motionEvent.getY();
        } else {
            int action = motionEvent.getAction();
            boolean disallow = false;
            if (1 != action) {
                if (2 == motionEvent.getAction()) {
                    float x = motionEvent.getX() - this.startX;
                    float y = motionEvent.getY() - this.startY;
                    // Keep vertical drags inside this view when the horizontal movement stays small.
                    if (Math.abs(x) <= 150.0f && Math.abs(y) >= 10.0f) {
                        disallow = true;
                    }
                    requestDisallowInterceptTouchEvent(disallow);
                }
            } else {
                requestDisallowInterceptTouchEvent(disallow);
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}

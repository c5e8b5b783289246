package layout.validation;

import static app.util.AppUtils.decodeBase64Utf8;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A child attach listener that requires every attached child to use match_parent
 * for both its width and its height.
 */
public final class MatchParentValidator implements RecyclerView.OnChildAttachStateChangeListener {
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams.height != -1 || layoutParams.width != -1)
            throw new IllegalStateException(decodeBase64Utf8(""));
    }

    @Override
    public final void onChildViewDetachedFromWindow() {
        // 公开API回调未使用
    }
}

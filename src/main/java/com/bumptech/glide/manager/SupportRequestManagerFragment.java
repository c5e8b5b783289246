/*
 * Ties each instance to one shared root instance per FragmentManager. onAttach climbs the M links
 * and passes the top fragment's manager J to i0, which finds or creates the root and adds this
 * instance to the root's J0 set. onStart, onStop and onDestroy forward to I0. onDetach and
 * onDestroy leave K0, so the root's set holds only live children, and the root never sits in its
 * own set.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;

import java.util.HashSet;

public class SupportRequestManagerFragment extends androidx.fragment.app.Fragment {
    public static final String M0 = AppUtils.decodeBase64Utf8("");
    /**
     * One per instance. onStart calls its b, onStop its e and onDestroy its a, in lifecycle order.
     */
    public final ActivityFragmentLifecycle I0;
    /**
     * Filled only on a root: the instances that registered through i0 and have not yet detached or
     * been destroyed.
     */
    public final HashSet J0;
    /**
     * The root this instance registered with; null before attach, after detach or destroy, or when
     * registration failed.
     */
    public SupportRequestManagerFragment K0;
    /**
     * Fallback parent for toString when M is null; cleared on detach.
     */
    public androidx.fragment.app.Fragment L0;

    public SupportRequestManagerFragment() {
        this.I0 = new ActivityFragmentLifecycle();
        this.J0 = new HashSet();
    }

    @Override
    public final void onDetach() {
        V = true;
        this.L0 = null;
        // Leaving the root here keeps its set from holding a detached fragment.
        SupportRequestManagerFragment root = this.K0;
        if (root != null) {
            root.J0.remove(this);
            this.K0 = null;
        }
    }

    @Override
    public final void onStop() {
        V = true;
        this.I0.e();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Walk up to the topmost parent fragment
        androidx.fragment.app.Fragment fragment = this;
        while (true) {
            androidx.fragment.app.Fragment parent = fragment.M;
            if (parent == null) {
                break;
            } else {
                fragment = parent;
            }
        }
        FragmentManager fragmentManager = fragment.J;
        if (fragmentManager == null) {
            if (Log.isLoggable(M0, 5)) {
                AppUtils.decodeBase64Utf8("");
            }
        } else {
            // An IllegalStateException from i0 is swallowed. i0 cleared K0 before the lookup, so
            // the fragment then runs without a root.
            try {
                i0(getContext(), fragmentManager);
            } catch (IllegalStateException e) {
                if (Log.isLoggable(M0, 5)) {
                    AppUtils.decodeBase64Utf8("");
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        V = true;
        this.I0.a();
        SupportRequestManagerFragment root = this.K0;
        if (root != null) {
            root.J0.remove(this);
            this.K0 = null;
        }
    }

    @Override
    public final void onStart() {
        V = true;
        this.I0.b();
    }

    public final void i0(Context context, FragmentManager fragmentManager) {
        // A re-attach first leaves any earlier root, so an instance is in at most one root's set.
        SupportRequestManagerFragment previous = this.K0;
        if (previous != null) {
            previous.J0.remove(this);
            this.K0 = null;
        }
        // Look up the root fragment for this fragment manager, adding one if none exists yet
        RequestManagerRetriever retriever = com.bumptech.glide.Glide.get(context).w;
        // The cache is checked before findFragmentByTag, so a root that was created but not yet
        // added by its transaction is still found.
        SupportRequestManagerFragment root = (SupportRequestManagerFragment) retriever.u.get(fragmentManager);
        if (root == null) {
            String tag = RequestManagerRetriever.C;
            root = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(tag);
            if (root == null) {
                root = new SupportRequestManagerFragment();
                root.L0 = null;
                // Cached before the transaction commits, so a second lookup in the meantime reuses
                // this root instead of creating another.
                retriever.u.put(fragmentManager, root);
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.f(0, root, tag, 1);
                transaction.e(true);
                retriever.v.obtainMessage(2, fragmentManager).sendToTarget();
            }
        }
        // K0 is set even when root is this instance; only the add to J0 is skipped.
        this.K0 = root;
        // The root reaches this same lookup when it attaches and gets itself back, so the check
        // keeps it out of its own set.
        if (!equals(root)) {
            this.K0.J0.add(this);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        androidx.activity.result.a_2.c(builder, super.toString(), "");

        // Prefers the real parent M and falls back to L0; when both are null the text shows
        // "null".
        androidx.fragment.app.Fragment parent = this.M;
        if (parent == null) {
            parent = this.L0;
        }
        builder.append(parent);
        builder.append(AppUtils.decodeBase64Utf8(""));
        return builder.toString();
    }
}

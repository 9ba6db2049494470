/*
 * Builds and shows a Snackbar attached to a suitable ancestor of a given view. It climbs the view
 * hierarchy to find a host, inflates a layout chosen from theme attributes, and sets the message,
 * the optional action and the optional callback. It then registers the snackbar with SnackbarQueue
 * under the queue's lock, and the queue decides whether it shows now or waits as the next entry.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.health.LayoutResources;
import app.SnackbarActionListener;
import app.SnackbarQueue;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener actionListener, BaseTransientBottomBar.f<Snackbar> collapseCallback) {
        ViewGroup initialParent = null;
        // The given view is tested first. A null view, or a chain with no CoordinatorLayout or
        // FrameLayout, ends in IllegalArgumentException. A CoordinatorLayout above a plain
        // FrameLayout still wins because the fallback does not stop the climb, and among plain
        // FrameLayouts the highest one seen is kept.
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                initialParent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    initialParent = (ViewGroup) view;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    initialParent = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        final ViewGroup parent = initialParent;
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = parent.getContext();

        final LayoutInflater inflater = LayoutInflater.from(context);

        // The styled attributes must be recycled after reading. Each index defaults to -1 when the
        // theme leaves it unset, and those values drive the layout choice below.
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.u);
        int bgAppearance = attributes.getResourceId(0, -1);
        int bgTheme = attributes.getResourceId(1, -1);
        attributes.recycle();

        // The material layout is used only when both theme attributes are set
        int layoutId = bgAppearance != -1 && bgTheme != -1
                ? LayoutResources.mtrl_layout_snackbar_include
                : LayoutResources.design_layout_snackbar_include;

        final SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(layoutId, parent, false);
        final Snackbar snackbar = new Snackbar(context, parent, content, content);

        final SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) snackbar.c.getChildAt(0);
        final TextView messageView = snackbarContentLayout.getMessageView();
        messageView.setText(message);
        snackbar.e = duration;

        // The action is set up only when both the text and the listener are given. An empty text
        // then hides the action view and clears its listener, while null for either one leaves the
        // inflated action untouched.
        if (actionText != null && actionListener != null) {
            final SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.c.getChildAt(0);
            final TextView actionView = contentLayout.getActionView();
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.t = false;
            } else {
                snackbar.t = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                final SnackbarActionListener snackbarActionListener = new SnackbarActionListener(snackbar, actionListener);
                actionView.setOnClickListener(snackbarActionListener);
            }
        }
        if (collapseCallback != null) {
            // The callback list is created only when it is null, so a callback added here joins
            // any already registered.
            if (snackbar.m == null) {
                snackbar.m = new ArrayList<>();
            }
            snackbar.m.add(collapseCallback);
        }

        final SnackbarQueue snackbarQueue = SnackbarQueue.getInstance();
        final int dur = snackbar.i();
        final SnackbarQueue.Owner callback = snackbar.o_3;
        // The queue's current and next entries are shared state, so every read and change of them
        // happens under the queue lock.
        synchronized (snackbarQueue.lock) {
            if (snackbarQueue.isCurrent(callback)) {
                SnackbarQueue.Entry record = snackbarQueue.currentEntry;
                // Update the existing record
                record.duration = dur;
                // Make sure we remove any timeouts for the record
                snackbarQueue.handler.removeCallbacksAndMessages(record);
                // Schedules a fresh timeout for the record after its old ones were removed, so
                // only one pending timeout remains for it.
                snackbarQueue.scheduleTimeout(snackbarQueue.currentEntry);
            } else {
                if (snackbarQueue.isNext(callback)) {
                    // Update the existing record
                    snackbarQueue.nextEntry.duration = dur;
                } else {
                    // Create a new record which we will push to the front
                    snackbarQueue.nextEntry = new SnackbarQueue.Entry(dur, callback);
                }

                SnackbarQueue.Entry current = snackbarQueue.currentEntry;
                // The current entry is cleared and the next one shown right away only when there
                // is no current entry or cancel(current, 4) returns false. When cancel succeeds,
                // the new entry stays waiting as nextEntry.
                if (current == null || !snackbarQueue.cancel(current, 4)) {
                    // Clear the current record
                    snackbarQueue.currentEntry = null;
                    // Show the next record
                    snackbarQueue.showNext();
                }
            }
        }
    }

}

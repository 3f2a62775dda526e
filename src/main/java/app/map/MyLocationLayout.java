/*
 * Builds the map screen's view in code: a full-size FrameLayout with the id map_container, which
 * onViewCreated fills with the map fragment, plus a hidden floating button anchored to its
 * bottom-end corner. createView keeps the button in btnMyLocation, so that enableMyLocation can
 * show it and wire its clicks after permission is granted.
 */
package app.map;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.alrenex.a4e.cdw.R;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;

    public final class MyLocationLayout extends ComponentBase {
        /**
         * Set by createView; enableMyLocation throws if it is still unset.
         */
        public FloatingActionButton btnMyLocation;

        public MyLocationLayout(Context ctx) {
            super(ctx);
            Intrinsics.checkNotNullParameter(ctx, "ctx");
        }

        @Override
        public View createView(AnkoContext<? extends Context> ui) {
            Intrinsics.checkNotNullParameter(ui, "ui");
            View container = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
            _FrameLayout frame = (_FrameLayout) container;
            // onViewCreated places the SupportMapFragment into the view with this id, so the id
            // must stay on this frame.
            frame.setId(R.id.map_container);
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View fabView = $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
            ImageButton button = (FloatingActionButton) fabView;
            Sdk27PropertiesKt.setImageResource(button, R.drawable.ic_my_location);

            Context buttonContext = button.getContext();
            Intrinsics.checkNotNullExpressionValue(buttonContext, "context");
            // The icon tint follows the theme's primary text colour.
            button.setImageTintList(Extensions.colorStateList(Extensions.textPrimaryColor(buttonContext), null, null, null, null, null, 62));
            // The button stays hidden until enableMyLocation calls show.
            Extensions.setVisible(button, false);
            AnkoInternals.addView(frame, fabView);
            FloatingActionButton fab = (FloatingActionButton) fabView;
            FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // END follows the layout direction, so in right-to-left layouts the button sits at the
            // bottom left.
            lparams.gravity = Gravity.BOTTOM | Gravity.END;
            Context context = frame.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");

            // Converts 16 dp to pixels for the current density; at density 2.0 that gives 32
            // pixels on every side.
            int margin = DimensionsKt.dip(context, 16);
            Intrinsics.checkParameterIsNotNull(lparams, "receiver$0");
            lparams.leftMargin = margin;
            lparams.rightMargin = margin;
            lparams.topMargin = margin;
            lparams.bottomMargin = margin;
            fab.setLayoutParams(lparams);
            this.btnMyLocation = fab;

            // The container is attached to the Anko context and returned as the root view.
            AnkoInternals.addView(ui, container);
            return container;

        }
    }

/*
 * Builds the settings view in code: a vertical column of headings, two radio groups and a switch
 * inside a full-size ScrollView. The groups and the switch are lateinit fields assigned inside
 * createView, so reading them before the view is built throws. showChoices rebuilds a radio
 * group's buttons from a list each time the fragment calls it.
 */
package app.settings.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.layout.ComponentBase
import cz.alrenex.a4e.cdw.R
import f.m.a.applyTextStyle
import f.m.a.dp
import f.m.a.emphasizedTypeface
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

/**
 * The settings column: the language choices, the reminders switch and the reminder interval choices.
 */
class SettingsLayout(context: Context) : ComponentBase(context) {
    lateinit var languageGroup: RadioGroup
    lateinit var notificationsSwitch: SwitchCompat
    lateinit var intervalGroup: RadioGroup

    override fun createView(ui: AnkoContext<out Context>): View {
        val ctx = AnkoInternals.getContext(ui)
        val column = _LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is 16 dp on the sides and bottom and 8 dp on top. The top is smaller because
            // each heading already adds 16 dp above itself.
            setPadding(ctx.dp(16), ctx.dp(8), ctx.dp(16), ctx.dp(16))
            addView(heading(ctx, R.string.settings_language))
            languageGroup = RadioGroup(ctx).also { addView(it) }
            addView(heading(ctx, R.string.settings_notifications))
            notificationsSwitch = SwitchCompat(ctx).apply { setText(R.string.settings_notifications_enabled); applyTextStyle() }
            addView(notificationsSwitch)
            addView(heading(ctx, R.string.settings_notifications_interval))
            intervalGroup = RadioGroup(ctx).also { addView(it) }
        }
        val scroll = ScrollView(ctx).apply {
            // The scroll view fills its parent, so a long list of choices scrolls inside the
            // screen instead of being cut off.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(column)
        }
        // The scroll view is both added to the Anko context and returned as the root view.
        AnkoInternals.addView(ui, scroll)
        return scroll
    }

    /**
     * Headings use the shared text style with the emphasized typeface, with 16 dp above and 4 dp
     * below, so they sit closer to the controls they label.
     */
    private fun heading(ctx: Context, text: Int) = TextView(ctx).apply {
        applyTextStyle()
        typeface = emphasizedTypeface()
        setText(text)
        setPadding(0, ctx.dp(16), 0, ctx.dp(4))
    }

    /** One radio button a choice, [chosen] checked; tapping another one hands it to [onChoose]. */
    fun <T> showChoices(group: RadioGroup, choices: List<T>, chosen: T?, label: (T) -> String, onChoose: (T) -> Unit) {
        // Old buttons are removed first, so a second call with new data replaces the buttons
        // instead of appending to them.
        group.removeAllViews()
        choices.forEach { choice ->
            group.addView(RadioButton(group.context).apply {
                id = View.generateViewId()
                text = label(choice)
                applyTextStyle()
                // Compared with ==, so a chosen value that matches no choice, or a null one,
                // leaves every button unchecked.
                isChecked = choice == chosen
                // chosen is captured when the buttons are built. A tap on that button does
                // nothing, and a tap on any other passes its own choice to onChoose.
                setOnClickListener { if (choice != chosen) onChoose(choice) }
            })
        }
    }
}

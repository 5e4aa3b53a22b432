/*
 * Gives every colour, colour-list, drawable and resource-id lookup a default, so an implementing
 * theme must supply only id() and may override any lookup it wants to change. Each colour default
 * fetches ThemePalette.of(id()) on every call and returns one field of it, or hands one field to
 * the palette's fill, rounded, outlined, selectable or states helper. Nothing is cached, so the
 * result always follows the current id(). background and ignoreButtonBackground delegate to other
 * lookups, so overriding the target changes them too. The resource-id lookups ignore the palette.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * The named colour and drawable lookups that the screens make on the current theme, whatever
 * theme type they hold it as (ThemeProvider, ThemeColors, ThemeResourceProvider, AppTheme, Theme).
 * Each picks a role of the theme's palette (ThemePalette.of(id())): backgrounds, surfaces, text,
 * secondary text, accent, icons, dividers, disabled. Lookups that the decompiled code knows only by
 * short or numbered names (a, f, g, q, t, u, aa, resolveValue7 ...) keep those names. Lookups
 * returning a resource id give the plain placeholder drawable.
 */
public interface ThemeGetters {
    /** The theme's id: 1 light, 2 night, 3 sepia. */
    int id();

    /** The screen background colour. */
    default int a(Context context) {
        // The palette is looked up afresh here and in every lookup below, so a theme whose id()
        // changes is reflected on the next call with no reset.
        return ThemePalette.of(id()).background;
    }

    /** A dialog's background. */
    default Drawable aa(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The second argument is 24f, while getDialogBackground, resolveDialogBackground and the
        // other surface boxes pass 16f, so changing one dialog face leaves the others as they are.
        return p.rounded(p.surface, 24f);
    }

    default int bd_minBtn2Text(Context context) {
        // Reads primaryText, the same field as f, getDialogTextColor and most text lookups.
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable buyButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Builds the same accent face with 16f as t and getCircleButtonBackground; each is
        // computed separately, so changing one leaves the others unchanged.
        return p.rounded(p.accent, 16f);
    }

    default int buyButtonTextColor(Context context) {
        // onAccent is the field set against the accent face above; a change to one of
        // buyButtonBackground and buyButtonTextColor should be checked against the other.
        return ThemePalette.of(id()).onAccent;
    }

    default int cloudIconColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int emptyIcon() {
        // Returns a fixed drawable id whatever id() gives, as do the empty-list, cover-placeholder
        // and contact-logo lookups, so all themes share one image.
        return R.drawable.common_theme_placeholder;
    }

    /** A dialog's title text colour. */
    default int f(Context context) {
        // f and g split a dialog's words between primaryText and secondaryText.
        return ThemePalette.of(id()).primaryText;
    }

    /** A dialog's message text colour. */
    default int g(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getAccent(Context context) {
        // getAccent and getAccentColor return the same field; screens using either name get the
        // same colour only while both stay in step.
        return ThemePalette.of(id()).accent;
    }

    default int getAccentColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default ColorStateList getAccentColorRes() {
        ThemePalette p = ThemePalette.of(id());
        // A single palette colour goes to states, which builds the list; the per-state colours
        // depend on ThemePalette, not on this interface.
        return p.states(p.accent);
    }

    default int getAccentTextColor(Context context) {
        return ThemePalette.of(id()).onAccent;
    }

    default int getAccountBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default int getActionBarTitleColor(Context context) {
        // The accent here differs from getActionbarTextColor, which gives primaryText, so the
        // action bar's words depend on which of the two names a screen calls.
        return ThemePalette.of(id()).accent;
    }

    default Drawable getActionButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Goes through fill with the background field, as do getBackground, getButtonBackground,
        // getRootBackground and several resolve lookups.
        return p.fill(p.background);
    }

    default Drawable getActionsBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    /**
     * getArrowColor and getArrowTint both read the icon field.
     */
    default int getArrowColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int getArrowTint(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int getAuthorColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable getBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int getBackgroundColor(Context context) {
        // background() delegates here, so overriding this method also changes the colour that
        // background() returns.
        return ThemePalette.of(id()).background;
    }

    /** A whole page's background (lists, account screens). */
    default int getPageBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    /** A list row already seen (notifications). */
    default int getSeenItemBackgroundColor(Context context) {
        // The seen row uses background and the unseen row uses surface, so the contrast between
        // the two rows is exactly the palette's background against its surface.
        return ThemePalette.of(id()).background;
    }

    /** A list row not seen yet stands out on the surface colour. */
    default int getUnseenItemBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** The background behind cards and inputs (the theme's surface colour). */
    default int getSecondaryBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default Drawable getBackgroundDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default float getBorderAlpha() {
        // A palette with its dark flag set gives 0.6f and any other gives 1f;
        // getProfileBorderAlpha repeats the same test, so the two must be changed together.
        return ThemePalette.of(id()).dark ? 0.6f : 1f;
    }

    default int getBottomBarColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default ColorStateList getBoxStrokeColorList(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // getBoxStrokeColorList and getBoxStrokeColors are identical, both passing the divider
        // field to states.
        return p.states(p.divider);
    }

    default ColorStateList getBoxStrokeColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.divider);
    }

    default Drawable getButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    /** Reads on the button face above (the page colour). */
    default int getButtonTextColor(Context context) {
        // The face from getButtonBackground is filled with background, so this accent is read
        // against the page colour.
        return ThemePalette.of(id()).accent;
    }

    default Drawable getCancelBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The cancel face is the same background fill as getConfirmBackground, so the two faces
        // differ only in what is drawn on them.
        return p.fill(p.background);
    }

    default int getCancelTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable getCardBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // getCardBackground passes surface with 16f, while getCardBackgroundColor returns the bare
        // surface, so the drawable and the colour share one base.
        return p.rounded(p.surface, 16f);
    }

    default int getCardBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getCardStrokeColor(Context context) {
        // Card stroke, divider, separator and getStrokeColor all read the divider field.
        return ThemePalette.of(id()).divider;
    }

    default int getCategoryBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getCategoryTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable getChipBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The chip face matches getChipBackgroundColor's surface, passed through rounded with 16f.
        return p.rounded(p.surface, 16f);
    }

    /** Background of an unselected filter chip. */
    default int getChipBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** Off-state track colour of a switch. */
    default int getSwitchTrackColor(Context context) {
        // The switch track shares the divider field with the lines and strokes.
        return ThemePalette.of(id()).divider;
    }

    default int getChipTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable getCircleButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Passes the accent with 16f, the same call as buyButtonBackground and t.
        return p.rounded(p.accent, 16f);
    }

    default Drawable getConfirmBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int getDateTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getDefaultColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default int getDescriptionTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable getDialogBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Same call as resolveDialogBackground; aa differs only in its 24f.
        return p.rounded(p.surface, 16f);
    }

    default int getDialogTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getDisabledColor(Context context) {
        // getDisabledColor, getDisabledTextColor and getTertiaryTextColor all read the disabled
        // field.
        return ThemePalette.of(id()).disabled;
    }

    default Drawable getDividerBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.divider);
    }

    default int getDividerColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    default Drawable getDividerDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // getDividerBackground and getDividerDrawable both fill with the divider field.
        return p.fill(p.divider);
    }

    default int getEmptyCoverPlaceholder() {
        return R.drawable.common_theme_placeholder;
    }

    default int getEmptyListImage() {
        return R.drawable.common_theme_placeholder;
    }

    default ColorStateList getEndIconTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    default ColorStateList getEndIconTints(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    default Drawable getEpubIcon(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // EPUB and PDF icons are both a fill of the icon field, so the two file types look the
        // same unless one is overridden.
        return p.fill(p.icon);
    }

    default int getFirstContactLogo() {
        // The four contact-logo lookups return one and the same placeholder id.
        return R.drawable.common_theme_placeholder;
    }

    default int getFlatBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getFooterColor(Context context) {
        // The footer's text reads primaryText, while getFooterBackgroundColor gives surface.
        return ThemePalette.of(id()).primaryText;
    }

    default int getFourthContactLogo() {
        return R.drawable.common_theme_placeholder;
    }

    default Drawable getHeaderBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int getHeaderIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int getHeaderTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getHighlightColor(Context context) {
        // The highlight is the accent, as are the selected colour, span colour and selected tab
        // text.
        return ThemePalette.of(id()).accent;
    }

    default int getHintColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default ColorStateList getHintColorList(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // getHintColorList, getHintTextColors, inputHintColors and getHintColors each pass
        // secondaryText to states.
        return p.states(p.secondaryText);
    }

    default int getHintTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default ColorStateList getHintTextColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.secondaryText);
    }

    default int getIconColor(Context context) {
        // getIconColor, getIconTint and getIconTintColor all return the icon field.
        return ThemePalette.of(id()).icon;
    }

    default int getIconTint(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int getIconTintColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int getInputBackgroundColor(Context context) {
        // A plain surface colour; getInputBackground passes the same surface through rounded with
        // 8f instead.
        return ThemePalette.of(id()).surface;
    }

    default Drawable getItemBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The only default that goes through selectable; getSelectableBackground below uses fill
        // with background, so the two return different drawables.
        return p.selectable(p.surface);
    }

    default int getItemBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getLabelTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getLinkTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int getMessageTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getNavigationBarColor(Context context) {
        // The navigation bar takes the accent, as the bottom bar does.
        return ThemePalette.of(id()).accent;
    }

    default ColorStateList getNavigationItemColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Three item-colour lists are built from different fields: getNavigationItemColors from
        // secondaryText, navigationItemColors from surface and q from icon.
        return p.states(p.secondaryText);
    }

    default int getOldPriceTextColor(Context context) {
        // An old price reads secondaryText, below the primary text weight.
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable getPanelBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.surface, 16f);
    }

    default Drawable getPdfIcon(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default Drawable getPriceBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The price tag is a fill of the accent with no second argument, unlike the rounded button
        // faces.
        return p.fill(p.accent);
    }

    /** The face of the first-commit buttons, whose words stay white: the light accent also in a dark theme. */
    default Drawable getPrimaryButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // With the dark flag set, the accent is read from ThemePalette.of(1) rather than the
        // current palette; with it clear, p itself is used. A dark palette thus yields palette 1's
        // accent, passed to rounded with 16f.
        return p.rounded((p.dark ? ThemePalette.of(1) : p).accent, 16f);
    }

    /** The screen background colour, under the older audio bar's name. */
    default int background(Context context) {
        // Delegation, unlike textColorPrimary and textColorThird, which read the palette directly;
        // an override of getBackgroundColor reaches this lookup.
        return getBackgroundColor(context);
    }

    /** The main text colour, under the older audio bar's name. */
    default int textColorPrimary(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /** The dimmer, third-level text colour (captions, the loading wheel), under the older audio bar's name. */
    default int textColorThird(Context context) {
        // Reads secondaryText, the same field as getSecondaryTextColor.
        return ThemePalette.of(id()).secondaryText;
    }

    default int getPrimaryColor(Context context) {
        // The primary colour is the accent, as is resolvePrimaryColor.
        return ThemePalette.of(id()).accent;
    }

    default int getPrimaryText(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getPrimaryTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default float getProfileBorderAlpha() {
        // Same dark test and values as getBorderAlpha.
        return ThemePalette.of(id()).dark ? 0.6f : 1f;
    }

    default ColorStateList getProgressBackgroundColor(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Progress background and track colour lists both pass the accent to states, the same base
        // as getProgressColor.
        return p.states(p.accent);
    }

    default int getProgressBarColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int getProgressColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default ColorStateList getProgressTrackColor(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    default int getRaisedBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getReplyCountColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable getRetryImageDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The retry image is only a fill of background, so on screen it matches the page behind
        // it.
        return p.fill(p.background);
    }

    default Drawable getRootBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default Drawable getRowBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int getRowBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getSecondContactLogo() {
        return R.drawable.common_theme_placeholder;
    }

    /** As getPrimaryButtonBackground, under white words: the light grey also in a dark theme. */
    default Drawable getSecondaryButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Same dark switch as getPrimaryButtonBackground, but with secondaryText: a dark palette
        // takes palette 1's secondaryText, a light one its own.
        return p.rounded((p.dark ? ThemePalette.of(1) : p).secondaryText, 16f);
    }

    default int getSecondaryColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getSecondaryText(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getSecondaryTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getSectionBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default Drawable getSelectableBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Despite the name, this is a fill with background and not the selectable helper used by
        // getItemBackground.
        return p.fill(p.background);
    }

    default int getSelectedColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int getSeparatorColor(Context context) {
        // The separator line reads divider, while timeSeparatorColor reads secondaryText.
        return ThemePalette.of(id()).divider;
    }

    /** The colon between a time's hour and minute: words to read, not a divider line. */
    default int timeSeparatorColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable getSheetBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int getSheetBackgroundColor(Context context) {
        // The sheet colour matches the fill in getSheetBackground.
        return ThemePalette.of(id()).background;
    }

    default ColorStateList getStartIconTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Start-icon and end-icon tint lists are all the accent passed to states.
        return p.states(p.accent);
    }

    default ColorStateList getStartIconTints(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    default int getSubtitleColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getSubtitleTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getSurfaceColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getThirdContactLogo() {
        return R.drawable.common_theme_placeholder;
    }

    default int getTitleColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getTitleTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int getTrackColor(Context context) {
        // getTrackColor gives primaryText, while getProgressTrackColor gives a list built from the
        // accent.
        return ThemePalette.of(id()).primaryText;
    }

    default int getValueTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /** The genre box's ignore button: the grey secondary face under white words (color_l_selector), as the list overlay's ignore. */
    default Drawable ignoreButtonBackground(Context context) {
        // Delegation, so an override of getSecondaryButtonBackground changes this button too.
        return getSecondaryButtonBackground(context);
    }

    default ColorStateList inputHintColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.secondaryText);
    }

    default ColorStateList inputStrokeColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Built the same way as getInputStrokeColors and the box stroke lookups.
        return p.states(p.divider);
    }

    default int moreIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default ColorStateList navigationItemColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Built from surface, unlike q's icon and getNavigationItemColors' secondaryText.
        return p.states(p.surface);
    }

    default int primaryTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /** The bottom navigation's item colours: icon colour, accent when checked. */
    default ColorStateList q(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The base passed to states is icon.
        return p.states(p.icon);
    }

    default int resolveAccentColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable resolveBackgroundDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default Drawable resolveButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int resolveColor(Context context) {
        // resolveColor, resolveTextColor and most resolveValue lookups return primaryText.
        return ThemePalette.of(id()).primaryText;
    }

    default ColorStateList resolveColor2(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // resolveColor2 and resolveColor6 are the same list built from primaryText.
        return p.states(p.primaryText);
    }

    default ColorStateList resolveColor6(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.primaryText);
    }

    default Drawable resolveDialogBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // Identical to getDialogBackground.
        return p.rounded(p.surface, 16f);
    }

    default int resolveDividerColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    default Drawable resolveDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    /** The no-connection page's icon. */
    default Drawable resolveDrawable35(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // A fill of the icon field, like the EPUB and PDF icons.
        return p.fill(p.icon);
    }

    default Drawable resolveDrawable23(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // resolveDrawable23, resolveDrawable and resolveBackgroundDrawable are all fills of
        // background.
        return p.fill(p.background);
    }

    default int resolveIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int resolvePrimaryColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int resolveSecondaryColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int resolveTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue108(Context context) {
        // Among the resolveValue lookups, 15 and 93 give surface, 112 secondaryText, 70 accent and
        // 66 shimmer; every other one returns primaryText.
        return ThemePalette.of(id()).primaryText;
    }

    /** A tab strip's background. */
    default int resolveValue93(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** An unselected tab's text. */
    default int resolveValue112(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /** A selected tab's text. */
    default int resolveValue70(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int resolveValue14(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue15(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int resolveValue36(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue37(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue54(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue65(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /** The comment pages' shimmer placeholder texts (CommentsShimmerAdapter). */
    default int resolveValue66(Context context) {
        // shimmer is shared with the cover background and the image placeholder.
        return ThemePalette.of(id()).shimmer;
    }

    default int resolveValue7(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue9(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int resolveValue92(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /** A dialog's confirm button background. */
    default Drawable t(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The confirm face is the accent passed to rounded with 16f, while its cancel partner u
        // goes through outlined.
        return p.rounded(p.accent, 16f);
    }

    default int titleColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /** A dialog's cancel button background. */
    default Drawable u(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // u is the only lookup passing surface to outlined; the category and sort buttons pass
        // background.
        return p.outlined(p.surface, 16f);
    }

    default int getActionbarBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int getActionbarTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable getSearchBoxBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The search box passes 16f, while getInputBackground passes 8f for a similar surface.
        return p.rounded(p.surface, 16f);
    }

    default Drawable getCategoryButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // getCategoryButtonBackground and getSortButtonBackground are identical.
        return p.outlined(p.background, 16f);
    }

    default Drawable getSortButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.outlined(p.background, 16f);
    }

    default int getEmptyTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int getTabTextColor(Context context) {
        // Unselected tab text is secondaryText, like resolveValue112, against the accent of
        // getSelectedTabTextColor.
        return ThemePalette.of(id()).secondaryText;
    }

    /** The outline colours of a text input: divider, accent when focused, disabled. */
    default ColorStateList getInputStrokeColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The same call as inputStrokeColors.
        return p.states(p.divider);
    }

    /** The hint colours of a text input: secondary text, accent when focused. */
    default ColorStateList getHintColors(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.secondaryText);
    }

    /** The tint of the action bar's icons (back, menu). */
    default int getActionBarIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    /** The colour behind a book cover while it loads or where it leaves room. */
    default int getCoverBackgroundColor(Context context) {
        // Shares shimmer with getImagePlaceholderColor and resolveValue66, so one palette field
        // sets all three.
        return ThemePalette.of(id()).shimmer;
    }

    /** The colour of an image's placeholder. */
    default int getImagePlaceholderColor(Context context) {
        return ThemePalette.of(id()).shimmer;
    }

    /** The frame drawn over a book cover. */
    default int getCoverOverlayRes() {
        // Names a fully qualified R class, not this package's R, so this id comes from that
        // package's resources; the same holds for the next two overlays.
        return ir.zennetro.mybook.R.drawable.start_cover_frame;
    }

    /** The frame over a cover of the other (audio) shape. */
    default int getAltCoverOverlayRes() {
        // Returns a fixed id whatever id() gives, so each theme draws the same frame.
        return ir.zennetro.mybook.R.drawable.start_cover_frame_alt;
    }

    /** The frame over a square cover. */
    default int getSquareCoverOverlayRes() {
        return ir.zennetro.mybook.R.drawable.start_cover_frame_square;
    }

    /** Highlighted words inside a text (links, names). */
    default int getSpanColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /** The author line under a title. */
    default int getAuthorTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /** Text of lesser weight (counts, hints). */
    default int getMutedTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /** Icons and text that report an error. */
    default int getErrorTintColor(Context context) {
        // The only lookup that reads the palette's error field.
        return ThemePalette.of(id()).error;
    }

    /** A panel laid over the page (bottom bars, sheets). */
    default int panelBackground(Context context) {
        // panelBackground is read directly from the palette, not through getSurfaceColor.
        return ThemePalette.of(id()).surface;
    }

    /** The icons of a toolbar. */
    default int getToolbarIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    /** The title of the selected tab. */
    default int getSelectedTabTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /** The filled stars of a rating. */
    default int getRatingTintColor(Context context) {
        // Filled rating stars use the accent.
        return ThemePalette.of(id()).accent;
    }

    /** A popup menu or bubble. */
    default int getPopupBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** A page header. */
    default int getHeaderBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** A card raised above the page. */
    default int getElevatedCardColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** The background of a page's content. */
    default int getContentBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    /** The background of a page's content. */
    default int contentBackgroundColor(Context context) {
        // Same field as getContentBackgroundColor, under a second name.
        return ThemePalette.of(id()).background;
    }

    /** The action bar. */
    default int getActionBarColor(Context context) {
        // The surface here differs from getActionBarTitleColor's accent and
        // getActionbarTextColor's primaryText.
        return ThemePalette.of(id()).surface;
    }

    /** A page's footer panel (the library filter pages). */
    default int getFooterBackgroundColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /** Text of a control that can't be used now. */
    default int getDisabledTextColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    /** A search box or text field. */
    default Drawable getInputBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        // The same surface as getInputBackgroundColor, passed to rounded with 8f.
        return p.rounded(p.surface, 8f);
    }

    /** Hints and the faintest text. */
    default int getTertiaryTextColor(Context context) {
        // Reads disabled, not secondaryText, so this text matches getDisabledTextColor.
        return ThemePalette.of(id()).disabled;
    }

    /** The outline of a text field. */
    default int getStrokeColor(Context context) {
        // getStrokeColor, getCardStrokeColor and getDividerColor all return divider.
        return ThemePalette.of(id()).divider;
    }
}

// Stand-in for the armcha AutoLinkTextView library's AutoLinkTextView: a TextView that turns URLs into clickable links.
package io.github.armcha.autolink;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Links are found when text is set, so modes, URL processor, spans and colour must be set before
 * setText. Each link is shown as the URL processor's result (the URL itself without one), drawn in
 * the URL mode colour with the spans added for its mode, and a tap on it calls the onAutoLinkClick
 * handler with the link's AutoLinkItem.
 */
public class AutoLinkTextView extends TextView {

    /** A link ends before trailing punctuation, so "see https://a.example/t.html." links without the dot. */
    private static final Pattern URL_PATTERN =
            Pattern.compile("(?i)(?:https?://|www\\.)[^\\s<>\"]*[^\\s<>\".,;:!?)\\]'\"]");

    // TextView's constructor sets the XML text before these fields exist; setText leaves that text
    // as it is while they are null.
    private final Set<Mode> modes = new LinkedHashSet<>();
    private final Map<Mode, List<Object>> spans = new HashMap<>();
    private Function1<? super String, String> urlProcessor;
    private Function1<? super AutoLinkItem, Unit> onAutoLinkClick;
    private int urlModeColor = Color.BLUE;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAutoLinkMode(Mode... modes) {
        this.modes.addAll(Arrays.asList(modes));
    }

    /** Gives the text shown in place of each URL. */
    public void attachUrlProcessor(Function1<? super String, String> processor) {
        this.urlProcessor = processor;
    }

    /**
     * Character styles (e.g. StyleSpan, UnderlineSpan) applied to every link of the mode; each link
     * gets its own copy.
     */
    public void addSpan(Mode mode, Object... spans) {
        this.spans.put(mode, Arrays.asList(spans));
    }

    public int getUrlModeColor() {
        return urlModeColor;
    }

    public void setUrlModeColor(int urlModeColor) {
        this.urlModeColor = urlModeColor;
    }

    public void onAutoLinkClick(Function1<? super AutoLinkItem, Unit> handler) {
        this.onAutoLinkClick = handler;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (modes == null || text == null || !modes.contains(MODE_URL.INSTANCE)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        List<Object> urlSpans = spans.get(MODE_URL.INSTANCE);
        int last = 0;
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            result.append(text.subSequence(last, matcher.start()));
            String original = matcher.group();
            String shown = urlProcessor != null ? urlProcessor.invoke(original) : original;
            int start = result.length();
            result.append(shown);
            int end = result.length();
            result.setSpan(new LinkSpan(new AutoLinkItem(start, end, original, shown, MODE_URL.INSTANCE)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (urlSpans != null) {
                for (Object span : urlSpans) {
                    if (span instanceof CharacterStyle) {
                        result.setSpan(CharacterStyle.wrap((CharacterStyle) span), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            last = matcher.end();
        }
        result.append(text.subSequence(last, text.length()));
        if (last > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        super.setText(result, BufferType.SPANNABLE);
    }

    private class LinkSpan extends ClickableSpan {
        private final AutoLinkItem item;

        LinkSpan(AutoLinkItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View widget) {
            if (onAutoLinkClick != null) {
                onAutoLinkClick.invoke(item);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(urlModeColor);
        }
    }
}

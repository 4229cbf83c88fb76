/*
 * Stand-in for com.mukesh:MarkdownView (no registry serves it): a WebView that shows Markdown
 * text, rendered to HTML by the commonmark library.
 */
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Renders the Markdown to HTML and shows it in place of the current page. */
    public void setMarkDownText(String markdownText) {
        String html = HtmlRenderer.builder().build()
                .render(Parser.builder().build().parse(markdownText == null ? "" : markdownText));
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}

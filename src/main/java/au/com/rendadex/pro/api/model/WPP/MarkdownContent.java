package au.com.rendadex.pro.api.model.WPP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A content page from GET content/{key}; body is Markdown text.
 */
public class MarkdownContent {
    @SerializedName("body")
    @Expose
    private String body;

    public String getBody() {
        return body;
    }
}

/*
 * Exposes one layout's views under several names each: every stored view except the root and the
 * button is reachable by two or more fields, so code using either set of names works on the same
 * objects. Two constructors fill the same fields; one takes a WebView and one does not, and they
 * are told apart by argument count. getRoot() returns the ConstraintLayout root in both cases.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final WebView webView;

  /**
   * input, searchInput and urlInput are the same view as editText, so setting text or listeners
   * through any of them acts on the single AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ContentBinding content;

  @NonNull
  public final SearchLayoutBinding searchBar;

  @NonNull
  public final AppCompatEditText urlInput;

  /**
   * With seven arguments, editText also fills input, searchInput and urlInput; imageView fills
   * clearIcon, recyclerView fills resultsList and textView fills emptyText.
   */
  public SearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button,
      @NonNull final AppCompatEditText editText,
      @NonNull final AppCompatImageView imageView,
      @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView textView,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.webView = webView;
    this.input = editText;
    this.clearIcon = imageView;
    this.resultsList = recyclerView;
    this.emptyText = textView;
    this.searchInput = editText;
    this.content = null;
    this.searchBar = null;
    this.urlInput = editText;
  }

  /**
   * The six-argument form maps the other way. input fills editText, searchInput and urlInput;
   * clearIcon fills imageView, resultsList fills recyclerView and emptyText fills textView. It
   * takes no WebView.
   */
  public SearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button,
      @NonNull final AppCompatEditText input,
      @NonNull final AppCompatImageView clearIcon,
      @NonNull final RecyclerView resultsList,
      @NonNull final AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.clearIcon = clearIcon;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.editText = input;
    this.imageView = clearIcon;
    this.recyclerView = resultsList;
    this.textView = emptyText;
    this.webView = null;
    this.searchInput = input;
    this.content = null;
    this.searchBar = null;
    this.urlInput = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

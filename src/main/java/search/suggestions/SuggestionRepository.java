/*
 * Eagerly created singleton holding a fixed list of fourteen suggestions, built when the class
 * loads.
 */
package search.suggestions;

import app.util.AppUtils;

import java.util.ArrayList;

public final class SuggestionRepository {
    public final ArrayList<Suggestion> items;
    /**
     * Created at class load, so getInstance always returns this same object.
     */
    public static final SuggestionRepository instance = new SuggestionRepository();

    public SuggestionRepository() {
        ArrayList<Suggestion> arrayList = new ArrayList<>();
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        arrayList.add(new Suggestion(AppUtils.decodeBase64Utf8("")));
        this.items = arrayList;
    }

    public static SuggestionRepository getInstance() {
        return instance;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds or removes items changes it
     * for every user.
     */
    public final ArrayList<Suggestion> getItems() {
        return this.items;
    }
}

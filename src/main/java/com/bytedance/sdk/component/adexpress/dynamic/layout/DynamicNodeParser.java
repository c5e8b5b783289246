/*
 * Turns a JSON template tree into a tree of LayoutNode2 objects and sizes it. measureAndRender
 * first flattens the extra-data map. It then parses the render spec's name value as key-frame JSON
 * and lets TemplateAssembler combine it with the template. parseAndBuild walks the result
 * recursively, and parseNode builds each node's edges, ElementModel and templates. Placeholders in
 * contents and formats are filled from configHelper, which wraps the extra JSON given to the
 * constructor. The root then gets the requested size and is laid out by LayoutCalculator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import androidx.fragment.app.o_2;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.adexpress.util.DisplayUtil;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicModel;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.dynamic.model.ElementModel;
import com.bytedance.sdk.component.adexpress.dynamic.model.JsonValueMap;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicNodeParser {
    private JSONObject templateJson;
    private SizeConfig sizeConfig;
    private DynamicModel renderConfig;
    /**
     * Lookup over the extra JSON, set in the constructor for every instance; all placeholder
     * resolution reads from it.
     */
    private JsonValueMap configHelper;
    private JSONObject extraJson;

    /**
     * Replaced with a new TemplateDataMerger each time parseAndBuild merges a matching element.
     */
    private TemplateDataMerger overrider;
    /**
     * Maps certain element names to a font family that parseNode puts on the primary template when
     * auto-play is off; filled once by the static block below.
     */
    private static HashMap<String, String> overrideMap = new HashMap<String, String>();

    static {
        overrideMap.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        overrideMap.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        overrideMap.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Builds one node from one JSON element and does not touch its children. When the element has
     * no attribute object, the node gets only its text and no model, so callers that read getModel
     * must allow for null.
     */
    public LayoutNode2 parseNode(JSONObject element) {
        String typeName = element.optString(AppUtils.decodeBase64Utf8(""));
        String elementName = element.optString(AppUtils.decodeBase64Utf8(""));
        JSONObject attrs = element.optJSONObject(AppUtils.decodeBase64Utf8(""));
        // fillFromConfig changes attrs in place, so the type defaults reach both template parses
        // below.
        JsonUtils.fillFromConfig(typeName, attrs);
        JSONArray nameConfigArray = element.optJSONArray(AppUtils.decodeBase64Utf8(""));
        JSONObject nameConfig = JsonUtils.getFirstConfig(nameConfigArray);
        // mergeConfig passes attrs, the type group's nested object and nameConfig to mergeAll in
        // that order, and later objects win on shared keys. So the name config overrides the type
        // config, which overrides the element's own attrs. The result is null when the type has no
        // config at all.
        JSONObject mergedAttrs = JsonUtils.mergeConfig(typeName, nameConfig, attrs);

        LayoutNode2 node = new LayoutNode2();
        // An empty element name falls back to the node's hash code as text, so every node carries
        // non-empty text.
        if (!TextUtils.isEmpty(elementName)) {
            node.setText(elementName);
        } else {
            node.setText(String.valueOf(node.hashCode()));
        }
        if (attrs != null) {
            // optDouble yields NaN for a missing key, so absent edges become NaN rather than 0.
            node.setLeft((float) attrs.optDouble(AppUtils.decodeBase64Utf8("")));
            node.setTop((float) attrs.optDouble(AppUtils.decodeBase64Utf8("")));
            node.setRight((float) attrs.optDouble(AppUtils.decodeBase64Utf8("")));
            node.setBottom((float) attrs.optDouble(AppUtils.decodeBase64Utf8("")));
            node.setBaseline(attrs.optInt(AppUtils.decodeBase64Utf8("")));

            ElementModel model = new ElementModel();
            model.setType(typeName);
            model.setName(attrs.optString(AppUtils.decodeBase64Utf8("")));
            model.setContent(attrs.optString(AppUtils.decodeBase64Utf8("")));

            DynamicTemplate template = DynamicTemplate.parse(attrs);
            model.setPrimaryTemplate(template);
            DynamicTemplate mergedTemplate = DynamicTemplate.parse(mergedAttrs);
            // The secondary template falls back to the primary one when parsing the merged
            // attributes gives null.
            if (mergedTemplate == null) {
                model.setSecondaryTemplate(template);
            } else {
                model.setSecondaryTemplate(mergedTemplate);
            }
            // Both templates get their format placeholder filled; a null template is skipped
            // inside resolveInlineExpression.
            resolveInlineExpression(template);
            resolveInlineExpression(mergedTemplate);

            // For one fixed type, the integer id from the extra JSON selects which defaults
            // applyTypeDefaults writes. Nothing happens when there is no extra JSON.
            if (TextUtils.equals(typeName, AppUtils.decodeBase64Utf8(""))) {
                if (extraJson != null) {
                    final int templateId = extraJson.optInt(AppUtils.decodeBase64Utf8(""));
                    applyTypeDefaults(model, templateId);
                }
            }

            String templateName = model.getName();
            DynamicTemplate templateAttr = model.getPrimaryTemplate();
            // The font override is applied only while auto-play is off.
            if (overrideMap.containsKey(templateName) && !templateAttr.getAutoPlay()) {
                templateAttr.setFontFamily(overrideMap.get(templateName));
            }

            String content;
            // With auto-play off, the content is treated as a placeholder list and replaced by the
            // first value found in the extra data, or by the empty string. With auto-play on, the
            // raw content is kept.
            if (!templateAttr.getAutoPlay()) {
                content = resolveVariables(model.getContent());
            } else {
                content = model.getContent();
            }

            String modeName;
            // In multi-language mode, some fixed element names take their content from a fixed
            // placeholder instead. The three checks run in order, so when several match, the last
            // one wins. The third check also requires ripple on the primary template.
            if (AdExpressConfig.isMultiLanguage()) {
                if (TextUtils.equals(templateName, AppUtils.decodeBase64Utf8(""))||TextUtils.equals(templateName, AppUtils.decodeBase64Utf8("")) ) {
                    modeName = resolveVariables(AppUtils.decodeBase64Utf8(""));
                    content = modeName;
                }
                if ((TextUtils.equals(templateName, AppUtils.decodeBase64Utf8(""))||TextUtils.equals(templateName, AppUtils.decodeBase64Utf8("")))||TextUtils.equals(templateName,AppUtils.decodeBase64Utf8("") )){
                    modeName = resolveVariables(AppUtils.decodeBase64Utf8(""));
                    content = modeName;
                }
                if (AppUtils.decodeBase64Utf8("").equals(templateName)&&template.getRipple()) {
                    modeName = resolveVariables(AppUtils.decodeBase64Utf8(""));
                    content = modeName;
                }
            }
                // For two fixed types with a non-empty configured string, the name is the content,
                // a fixed separator and that string joined together. Otherwise the name is just
                // the content.
                if (!TextUtils.isEmpty(getConfigString())&&(TextUtils.equals(AppUtils.decodeBase64Utf8(""), typeName)||TextUtils.equals(AppUtils.decodeBase64Utf8(""),typeName))) {
                    model.setName(o_2.c(content).append(AppUtils.decodeBase64Utf8("")).append(getConfigString()).toString());
                } else {
                    model.setName(content);
                }
            node.setModel(model);
        }
        return node;
    }


    /**
     * Requested ad size read from the size JSON. A null JSON leaves width and height at 0 and
     * fixed false, and a missing key gives NaN. fixed decides whether applySizeConfig caps the
     * size at the screen.
     */
    public static class SizeConfig {
        public float width;
        public float height;
        public boolean fixed;

        public static SizeConfig fromJson(JSONObject json) {
            SizeConfig config = new SizeConfig();
            if (json != null) {
                config.width = (float) json.optDouble(AppUtils.decodeBase64Utf8(""));
                config.height = (float) json.optDouble(AppUtils.decodeBase64Utf8(""));
                config.fixed = json.optBoolean(AppUtils.decodeBase64Utf8(""));
            }
            return config;
        }
    }

    /**
     * Only stores and parses its inputs; the tree is built later, in measureAndRender.
     */
    public DynamicNodeParser(JSONObject template, JSONObject extra, JSONObject sizeUI, JSONObject renderSpec) {
        this.templateJson = template;
        this.extraJson = extra;
        configHelper = new JsonValueMap(extra);
        sizeConfig = SizeConfig.fromJson(sizeUI);
        renderConfig = DynamicModel.parse(renderSpec);
    }
    /**
     * Returns the value under a fixed key as text, or the empty string when there is no helper.
     */
    private String getConfigString(){
        if (configHelper == null) {
            return "";
        }
        return String.valueOf(configHelper.getValue(AppUtils.decodeBase64Utf8("")));

    }

    /**
     * Splits the expression with String.split, which treats the separator as a regular expression.
     * It returns the first part whose value exists in the extra data and is non-empty as text. For
     * example, parts a and b, with a missing and b mapped to 7, give "7". Empty input or no match
     * gives the empty string.
     */
    private String resolveVariables(final String expr) {
        if (TextUtils.isEmpty(expr)) {
            return "";
        }
        String[] parts = expr.split(AppUtils.decodeBase64Utf8(""));
        for (String section : parts) {
            if (configHelper.hasValue(section)) {
                String globalVal = String.valueOf(configHelper.getValue(section));
                if (!TextUtils.isEmpty(globalVal)) {
                    return globalVal;
                }
            }
        }
        return "";
    }

    /**
     * Rewrites a model's type and styling from type configs according to the id. Ids 5, 15, 50 and
     * 154 take the second branch, and any other id takes the first. In both branches, one config
     * value becomes the font family of both templates and the model name. A non-empty string under
     * a second key becomes the prefix of both templates.
     */
    private void applyTypeDefaults(final ElementModel model, final int id) {
        if (id != 5 && id != 15 && id != 50 && id != 154) {
            model.setType(AppUtils.decodeBase64Utf8(""));

            String fontFam = JsonUtils.getConfigValue(AppUtils.decodeBase64Utf8(""));
            model.getPrimaryTemplate().setFontFamily(fontFam);
            model.getSecondaryTemplate().setFontFamily(fontFam);

            String colorStr = JsonUtils.getConfigValueByKey(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            if (!TextUtils.isEmpty(colorStr)) {
                model.getPrimaryTemplate().setPrefix(colorStr);
                model.getSecondaryTemplate().setPrefix(colorStr);
            }

            model.setName(fontFam);
            String queryRaw = fontFam;
            if (queryRaw != null) {
                // When a fixed marker occurs after index 0, the text before its last occurrence is
                // a stem. The stem plus two suffixes is resolved into the two fields of a new JSON
                // content. A missing marker, or one at index 0, leaves the content unchanged.
                int end = queryRaw.lastIndexOf(AppUtils.decodeBase64Utf8(""));
                if (end > 0) {
                    String clean = queryRaw.substring(0, end);
                    JSONObject json = new JSONObject();
                    try {
                        String resolvedName = resolveVariables(clean + AppUtils.decodeBase64Utf8(""));
                        json.put(AppUtils.decodeBase64Utf8(""), resolvedName);
                        String resolvedArgs = resolveVariables(clean + AppUtils.decodeBase64Utf8(""));
                        json.put(AppUtils.decodeBase64Utf8(""), resolvedArgs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    model.setContent(json.toString());
                }
            }

            // The first branch applies style attributes; the second branch calls applyLayoutAttrs
            // instead.
            model.getPrimaryTemplate().applyStyleAttrs();
        } else {
            model.setType(AppUtils.decodeBase64Utf8(""));

            String fontFam = JsonUtils.getConfigValue(AppUtils.decodeBase64Utf8(""));
            model.getPrimaryTemplate().setFontFamily(fontFam);

            String colorStr = JsonUtils.getConfigValueByKey(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            if (!TextUtils.isEmpty(colorStr)) {
                model.getPrimaryTemplate().setPrefix(colorStr);
                model.getSecondaryTemplate().setPrefix(colorStr);
            }

            model.getSecondaryTemplate().setFontFamily(fontFam);
            model.setName(fontFam);
            model.getPrimaryTemplate().applyLayoutAttrs();
        }
    }

    /**
     * Fills the first placeholder in a template's format with a value from the extra data. In
     * multi-language mode, a non-empty extra-attrs entry for the device's language code replaces
     * the format first. If nothing resolves, the format is left as it was.
     */
    private void resolveInlineExpression(final DynamicTemplate tpl) {
        if (tpl == null) {
            return;
        }
        String format = tpl.getFormat();
        if (AdExpressConfig.isMultiLanguage()) {
            String lang = DisplayUtil.getLanguage2(AdExpressConfig.getContext());
            if (!TextUtils.isEmpty(lang) && tpl.getExtraAttrs() != null) {
                String localized = tpl.getExtraAttrs().optString(lang);
                if (!TextUtils.isEmpty(localized)) {
                    format = localized;
                }
            }
        }
        if (TextUtils.isEmpty(format)) {
            return;
        }
        int start = format.indexOf(AppUtils.decodeBase64Utf8(""));
        int end = format.indexOf(AppUtils.decodeBase64Utf8(""));
        // The text between the start and end markers, skipping one character after start, is
        // resolved. Two characters after end are skipped. For example, with start 3 and end 8,
        // characters 4 to 7 are resolved and text from index 10 onward is kept.
        if (start >= 0 && end >= 0 && end >= start) {
            String mid = format.substring(start + 1, end);
            String varName = resolveVariables(mid);
            if (TextUtils.isEmpty(varName)) {
                return;
            }
            String pre = format.substring(0, start);
            String aft = format.substring(end + 2);
            // The result places the prefix, then the suffix, then the resolved value.
            String finalText = pre + aft + varName;
            tpl.setFormat(finalText);
        }
    }

    /**
     * Sets the root node's right edge and bottom from SizeConfig, comparing against screen sizes
     * converted from pixels to dp. The root must have a model, because a tag is set on its primary
     * template.
     */
    private void applySizeConfig(final LayoutNode2 node) {
        if (node == null) {
            return;
        }
        int screenWidth = DisplayUtil.pxToDp(
                AdExpressConfig.getContext(),
                DisplayUtil.getScreenWidth(AdExpressConfig.getContext())
        );
        // Without fixed, the width is capped at the screen width: 400 on a 360 dp screen gives
        // 360. With fixed, the requested width is used as is.
        float w = sizeConfig.fixed ? sizeConfig.width : Math.min(sizeConfig.width, screenWidth);
        float h = sizeConfig.height;
        node.setRight(w);
        // A zero height leaves bottom at 0; any other height is capped like the width unless fixed
        // is set.
        if (h == 0) {
            node.getModel().getPrimaryTemplate().setTag(AppUtils.decodeBase64Utf8(""));
            node.setBottom(0);
        } else {
            int screenHeight = DisplayUtil.pxToDp(
                    AdExpressConfig.getContext(),
                    DisplayUtil.getScreenHeight(AdExpressConfig.getContext())
            );
            h = sizeConfig.fixed ? sizeConfig.height : Math.min(sizeConfig.height, screenHeight);
            node.setBottom(h);
            node.getModel().getPrimaryTemplate().setTag(AppUtils.decodeBase64Utf8(""));
        }
    }
    /**
     * Runs the whole pipeline and returns the laid-out root node, or null when the calculator's
     * root size value equals 65536.
     */
    public LayoutNode2 measureAndRender(double maxSize,
                                        int widthSpec,
                                        double breakPoint,
                                        String rootId,
                                        DynamicItemInfo itemInfo){
        // Flattening happens before any node is parsed, so every placeholder lookup during parsing
        // runs after it.
        configHelper.flatten();
        JSONObject keyFrame=null;
        try {
            // If the name value is not valid JSON, keyFrame stays null and assembly proceeds with
            // null.
            keyFrame = new JSONObject(renderConfig.nameValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LayoutNode2 layoutTree = parseAndBuild(TemplateAssembler.assemble(templateJson,keyFrame), null);
        applySizeConfig(layoutTree);
        LayoutCalculator calculator=new LayoutCalculator(maxSize,widthSpec,breakPoint,
                rootId,itemInfo);
        LayoutCalculator.SizeOverride sizeOverride=new LayoutCalculator.SizeOverride();
        // The calculator receives the raw requested width and height, not the screen-capped values
        // that applySizeConfig set on the root.
        sizeOverride.width=sizeConfig.width;
        sizeOverride.height=sizeConfig.height;
        sizeOverride.extra = 0f;
        calculator.setSizeOverride(sizeOverride);
        calculator.layoutRoot(layoutTree,0f,0f);
        calculator.reset();
        LayoutNode root=calculator.root;
        if(root.sizeValue== 65536.0F){
            return null;
        }
        LayoutNode2 result=root.node;
        return result;
    }

    /**
     * Recursively builds the node tree, with each child parsed using this node as parent. Null
     * JSON returns null. Children is set to null when the children key is missing, and children
     * and rows stay unset when no child is parsed.
     */
    public LayoutNode2 parseAndBuild(JSONObject json, LayoutNode2 parent) {
        String tagName = null;
        if (json != null) {
            tagName=json.optString(AppUtils.decodeBase64Utf8(""));
            // For a fixed tag, the element's JSON is replaced by TemplateDataMerger's merge of the
            // render spec's key frames for the element's integer id, but only when that merge is
            // non-null.
            if(TextUtils.equals(tagName,AppUtils.decodeBase64Utf8(""))){
                int resId=json.optInt(AppUtils.decodeBase64Utf8(""));
                if(renderConfig!=null){
                    overrider=new TemplateDataMerger();
                    JSONObject overrideAttrs=overrider.mergeByType(
                            renderConfig.keyframes,
                            resId,json);
                    if(overrideAttrs!=null){
                        json=overrideAttrs;
                    }
                }
            }
        } else {
            return null;
        }
        LayoutNode2 result = parseNode(json);
        result.setParent(parent);
        JSONArray children = json.optJSONArray(AppUtils.decodeBase64Utf8(""));
        if (children == null) {
            result.setChildren((List)null);
            return result;
        }
        ArrayList<LayoutNode2> flatChildren = new ArrayList<LayoutNode2>();
        ArrayList<List<LayoutNode2>> rowsList = new ArrayList<List<LayoutNode2>>();
        // Children form an array of rows, each an array of elements. Non-array rows are skipped,
        // and each parsed child goes into both the flat list and its row.
        for (int i = 0; i < children.length(); i++) {
            JSONArray wrapper = children.optJSONArray(i);
            if (wrapper == null) {
                continue;
            }
            List<LayoutNode2> rowNodes = new ArrayList<LayoutNode2>();
            int ccLen = wrapper.length();
            // For a fixed tag, the number of children read per row comes from the primary
            // template's getGravity value rather than the row length.
            boolean flexBox=TextUtils.equals(tagName,AppUtils.decodeBase64Utf8(""));
            if(flexBox){
                ccLen=result.getModel().getPrimaryTemplate().getGravity();
            }
            for (int j = 0; j < ccLen; j++) {
                JSONObject child = wrapper.optJSONObject(j);
                LayoutNode2 subResult = parseAndBuild(child, result);
                String refText = AppUtils.decodeBase64Utf8("");
                // In multi-language mode, when this node's model name equals a fixed text and its
                // own text differs from it, each child gets this node's non-empty text as content
                // text.
                if(AdExpressConfig.isMultiLanguage()&&refText.equals(result.getModel().getName())
                        &&!refText.equals(result.getText())){
                    if(!TextUtils.isEmpty(result.getText())){
                        subResult.setContentText(result.getText());
                    }

                }
                flatChildren.add(subResult);
                rowNodes.add(subResult);
            }
            rowsList.add(rowNodes);
        }
        if (flatChildren.size() > 0) {
            result.setChildren(flatChildren);
        }
        if (rowsList.size() > 0) {
            result.setRows(rowsList);
        }
        return result;
    }

}

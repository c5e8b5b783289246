/*
 * Builds a flat, mutable property model for one dynamic template node from a JSON object. The
 * static parse method reads scalar properties with type-specific defaults and builds the list of
 * animation parameters. It keeps the nested layout, style and extra JSON objects as they are.
 * Calling applyLayoutAttrs or applyStyleAttrs later runs applyJson, which overwrites matching
 * properties on the same instance with values from the stored layout or style object. Whichever of
 * those two calls runs last wins for a key present in both objects. All other members are plain
 * field accessors.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import static app.util.AppUtils.decodeBase64Utf8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 动态模板节点的属性模型，可从 JSON 解析
 */
public class DynamicTemplate {

    // ==================== 基础属性 ====================
    /**
     * 模板ID
     */
    private String templateId;

    /**
     * 模板类型
     */
    private String templateType;



    /**
     * 是否可点击
     */
    private boolean clickable;

    // ==================== 布局属性 ====================
    /**
     * 宽度
     */
    private int width;

    /**
     * 高度
     */
    private int height;

    /**
     * 外边距-左
     */
    private int marginLeft;

    /**
     * 外边距-顶部
     */
    private int marginTop;

    /**
     * 外边距-右
     */
    private int marginRight;

    /**
     * 外边距-底部
     */
    private int marginBottom;

    /**
     * 内边距-左
     */
    private int paddingLeft;

    /**
     * 内边距-顶部
     */
    private int paddingTop;

    /**
     * 内边距-右侧
     */
    private int paddingRight;


    /**
     * 是否可见
     */
    private boolean visible;

    /**
     * 对齐方式
     */
    private int gravity;

    /**
     * 层级
     */
    private int zIndex;

    /**
     * 宽高比
     */
    private double aspectRatio;

    /**
     * 最大行数
     */
    private int maxLines;

    /**
     * 权重
     */
    private double weight;

    // ==================== 缩放属性 ====================
    /**
     * X轴缩放
     */
    private float scaleX;

    /**
     * 缩放
     */
    private float scale;

    // ==================== 位移属性 ====================
    /**
     * X轴偏移
     */
    private float offsetX;

    /**
     * Y轴偏移
     */
    private float offsetY;

    /**
     * X轴平移
     */
    private float translateX;

    /**
     * Y轴平移
     */
    private float translateY;

    // ==================== 旋转属性 ====================
    /**
     * X轴旋转
     */
    private float rotationX;

    /**
     * Y轴旋转
     */
    private float rotationY;

    /**
     * 旋转角度
     */
    private int rotation;

    // ==================== 样式属性 ====================
    /**
     * 透明度
     */
    private float alpha;

    /**
     * 不透明度
     */
    private double opacity;

    /**
     * 背景颜色
     */
    private String backgroundColor;

    /**
     * 文本颜色
     */
    private String textColor;

    /**
     * 文本大小
     */
    private String textSize;

    /**
     * 是否禁用
     */
    private boolean disabled;

    /**
     * 边框圆角
     */
    private int borderRadius;

    /**
     * 边框宽度
     */
    private int borderWidth;

    /**
     * 是否自动播放
     */
    private boolean autoPlay;

    /**
     * 是否可滑动
     */
    private boolean swipeEnabled;

    /**
     * 是否水波纹效果
     */
    private boolean ripple;

    /**
     * 点击区域
     */
    private int tapArea;

    // ==================== 动画属性 ====================
    /**
     * 动画
     */
    private List<AnimationParams> children;

    /**
     * 持续时间
     */
    private int duration;

    // ==================== 文本模板属性 ====================
    /**
     * 格式化字符串
     */
    private String format;

    /**
     * 文本提示
     */
    private String hint;

    /**
     * 占位符
     */
    private String placeholder;

    /**
     * 前缀
     */
    private String prefix;

    /**
     * 后缀
     */
    private String suffix;

    /**
     * 内容文本
     */
    private String contentText;

    /**
     * 标签
     */
    private String tag;

    /**
     * 样式类型
     */
    private String style;

    /**
     * 摘要
     */
    private String summary;

    /**
     * 阴影
     */
    private String shadow;

    /**
     * 单位
     */
    private String unit;

    /**
     * 链接地址
     */
    private String linkUrl;

    /**
     * 横幅索引
     */
    private int bannerIndex;

    /**
     * 循环播放次数
     */
    private int loopCount;

    /**
     * 是否静音
     */
    private boolean muted;

    /**
     * 是否显示封面
     */
    private boolean showCover;

    /**
     * 是否显示进度
     */
    private boolean showProgress;

    /**
     * 是否重复播放
     */
    private boolean repeat;

    // ==================== 图标属性 ====================
    /**
     * 图标URL
     */
    private String iconUrl;

    /**
     * 图标宽度
     */
    private int iconWidth;

    /**
     * 图标高度
     */
    private int iconHeight;

    /**
     * 图标内边距
     */
    private int iconPadding;

    /**
     * 动画延迟
     */
    private int animationDelay;

    /**
     * 横幅数量
     */
    private int bannerCount;

    /**
     * 字体
     */
    private String fontFamily;

    /**
     * 消失延迟
     */
    private int dismissDelay;

    /**
     * 关闭延迟
     */
    private int closeDelay;

    /**
     * 比例
     */
    private double ratio;

    // ==================== 扩展属性 ====================
    /**
     * 开始时间
     */
    private int startTime;

    /**
     * 停留时间
     */
    private int stayTime;

    /**
     * 布局名称
     */
    private String layoutName;

    /**
     * 优先级
     */
    private int priority;

    /**
     * 是否自动消失
     */
    private boolean autoDismiss;

    /**
     * 是否可跳过
     */
    private boolean skipEnabled;

    /**
     * 点击后是否隐藏
     */
    private boolean hideOnClick;

    // ==================== 嵌套对象 ====================
    /**
     * 布局属性
     */
    private JSONObject layoutAttrs;

    /**
     * 样式属性
     */
    private JSONObject styleAttrs;


    /**
     * 扩展属性
     */
    private JSONObject extraAttrs;

    /**
     * 字体名称
     */
    private String fontName;

    /**
     * 是否全屏
     */
    private boolean fullscreen;

    /**
     * 语言/本地化
     */
    private String language;

    /**
     * Creates a new template from one JSON node, reading each property with org.json opt* lookups
     * so that a missing key yields a default instead of an exception. Scalar properties are read
     * first. The animation array comes last because each animation's delay depends on the weight
     * read earlier. The layout and style objects are stored but not applied here, so the caller
     * must invoke applyLayoutAttrs or applyStyleAttrs to have them take effect.
     */
    public static DynamicTemplate parse(JSONObject jsonObject) {
        // A null node gives a null result rather than an empty template, so callers must check the
        // return value before using it.
        if (jsonObject == null) return null;
        DynamicTemplate dynamicTemplate = new DynamicTemplate();
        // String properties use optString with a decoded fallback. An absent key yields the
        // fallback, and a non-string value such as a number is returned in its string form rather
        // than rejected.
        dynamicTemplate.setTextColor(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setPrefix(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setSuffix(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setTextSize(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setHint(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setPlaceholder(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setLinkUrl(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        // Summary, format and unit fall back to a literal empty string instead of a decoded
        // fallback like their neighbours.
        dynamicTemplate.setSummary(jsonObject.optString(decodeBase64Utf8(""), ""));
        dynamicTemplate.setShadow(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setContentText(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setTag(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setStyle(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setFormat(jsonObject.optString(decodeBase64Utf8(""), ""));
        dynamicTemplate.setUnit(jsonObject.optString(decodeBase64Utf8(""), ""));
        // Priority falls back to -1 when the key is absent or not numeric, which keeps a missing
        // priority distinct from an explicit 0.
        dynamicTemplate.setPriority(jsonObject.optInt(decodeBase64Utf8(""), -1));
        dynamicTemplate.setTemplateId(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setTemplateType(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        // Weight and opacity use optDouble with no fallback, so an absent or non-numeric value
        // becomes NaN rather than 0. The weight read here is reused below to shift animation
        // delays.
        dynamicTemplate.setWeight(jsonObject.optDouble(decodeBase64Utf8("")));
        dynamicTemplate.setOpacity(jsonObject.optDouble(decodeBase64Utf8("")));
        // Float properties are read as doubles with a fallback of 0 and then narrowed to float. A
        // value such as 0.1 is stored as the nearest float, not exactly 0.1.
        dynamicTemplate.setScaleX((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setOffsetY((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setScale((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setOffsetX((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        // optBoolean accepts a JSON boolean or the strings "true"/"false" ignoring case. Any other
        // value gives the fallback false.
        dynamicTemplate.setDisabled(jsonObject.optBoolean(decodeBase64Utf8(""), false));
        dynamicTemplate.setTranslateY((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setAlpha((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setRotationX((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setRotationY((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setTranslateX((float) jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setClickable(jsonObject.optBoolean(decodeBase64Utf8(""), false));
        // optInt truncates a fractional number toward zero, so 12.9 becomes 12. A numeric string
        // such as "12" is also accepted.
        dynamicTemplate.setWidth(jsonObject.optInt(decodeBase64Utf8(""), 0));
        // The aspect ratio falls back to 1.2 when absent, the only non-zero floating default in
        // this method. A later applyJson call that sees this key with a non-numeric value replaces
        // it with NaN.
        dynamicTemplate.setAspectRatio(jsonObject.optDouble(decodeBase64Utf8(""), 1.2));
        dynamicTemplate.setMaxLines(jsonObject.optInt(decodeBase64Utf8(""), 0));
        dynamicTemplate.setAutoPlay(jsonObject.optBoolean(decodeBase64Utf8(""), false));
        // From here on most lookups pass no fallback, so an absent key yields the library default
        // for its type: 0 for int, false for boolean, an empty string for optString and NaN for
        // optDouble.
        dynamicTemplate.setDuration(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setMuted(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setLoopCount(jsonObject.optInt(decodeBase64Utf8("")));
        // optString without a fallback returns an empty string when the key is absent, so the
        // background colour is never null after parse.
        dynamicTemplate.setBackgroundColor(jsonObject.optString(decodeBase64Utf8("")));
        dynamicTemplate.setShowCover(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setShowProgress(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setRepeat(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setSwipeEnabled(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setFontFamily(jsonObject.optString(decodeBase64Utf8("")));
        dynamicTemplate.setPaddingTop(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setPaddingRight(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setHeight(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setPaddingLeft(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setGravity(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setVisible(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setMarginLeft(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setMarginTop(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setMarginRight(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setMarginBottom(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setTapArea(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setZIndex(jsonObject.optInt(decodeBase64Utf8("")));
        // The icon URL is one of the few string lookups in this second group that supplies its own
        // decoded fallback.
        dynamicTemplate.setIconUrl(jsonObject.optString(decodeBase64Utf8(""), decodeBase64Utf8("")));
        dynamicTemplate.setIconWidth(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setIconPadding(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setIconHeight(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setLayoutName(jsonObject.optString(decodeBase64Utf8("")));
        dynamicTemplate.setBannerCount(jsonObject.optInt(decodeBase64Utf8("")));
        // The explicit 0 fallback matches what optInt would return anyway.
        dynamicTemplate.setBannerIndex(jsonObject.optInt(decodeBase64Utf8(""), 0));
        // The close delay defaults to 120 when absent. The key-by-key switch in applyJson has no
        // case for it, so only parse or setCloseDelay can change it.
        dynamicTemplate.setCloseDelay(jsonObject.optInt(decodeBase64Utf8(""), 120));
        dynamicTemplate.setHideOnClick(jsonObject.optBoolean(decodeBase64Utf8(""), false));
        // optJSONObject returns null when the key is absent or its value is not an object. A null
        // stored here makes the matching apply call do nothing. The object is kept by reference,
        // so changes to it before the apply call are still seen.
        dynamicTemplate.setLayoutAttrs(jsonObject.optJSONObject(decodeBase64Utf8("")));
        dynamicTemplate.setStyleAttrs(jsonObject.optJSONObject(decodeBase64Utf8("")));
        dynamicTemplate.setAnimationDelay(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setRipple(jsonObject.optBoolean(decodeBase64Utf8("")));
        dynamicTemplate.setDismissDelay(jsonObject.optInt(decodeBase64Utf8("")));
        dynamicTemplate.setAutoDismiss(jsonObject.optBoolean(decodeBase64Utf8(""), false));
        dynamicTemplate.setSkipEnabled(jsonObject.optBoolean(decodeBase64Utf8(""), false));
        // Ratio, rotation, start time, stay time and border values all fall back to 0. Rotation is
        // read as an int, so 45.7 is truncated to 45.
        dynamicTemplate.setRatio(jsonObject.optDouble(decodeBase64Utf8(""), 0));
        dynamicTemplate.setRotation(jsonObject.optInt(decodeBase64Utf8(""), 0));
        dynamicTemplate.setStartTime(jsonObject.optInt(decodeBase64Utf8(""), 0));
        dynamicTemplate.setStayTime(jsonObject.optInt(decodeBase64Utf8(""), 0));
        dynamicTemplate.setBorderRadius(jsonObject.optInt(decodeBase64Utf8(""), 0));
        dynamicTemplate.setBorderWidth(jsonObject.optInt(decodeBase64Utf8(""), 0));
        // The extra attributes are stored raw and only handed back by getExtraAttrs. applyJson
        // never merges them into the fields.
        dynamicTemplate.setExtraAttrs(jsonObject.optJSONObject(decodeBase64Utf8("")));
        dynamicTemplate.setLanguage(jsonObject.optString(decodeBase64Utf8("")));

        // The try block covers only the animation list, so every scalar property above is already
        // set even if an animation element fails.
        try {
            // A missing key or a non-array value gives null here, which leaves children null
            // rather than an empty list.
            JSONArray animationArray = jsonObject.optJSONArray(decodeBase64Utf8(""));
            if (animationArray != null) {
                // The list is filled locally and assigned only after the loop ends. A failure
                // part-way therefore leaves children unset instead of holding a partial list.
                List<AnimationParams> animations = new ArrayList<>();
                for (int i = 0; i < animationArray.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object, such as
                    // a number or null. Control then jumps to the catch and the elements already
                    // parsed are dropped.
                    JSONObject animationObj = animationArray.getJSONObject(i);
                    AnimationParams animationParams = new AnimationParams();
                    // Each animation field uses the same typed defaults as above: an empty string,
                    // NaN for doubles, and 0 for int and long.
                    animationParams.setName(animationObj.optString(decodeBase64Utf8("")));
                    animationParams.setStartValue(animationObj.optDouble(decodeBase64Utf8("")));
                    animationParams.setEndValue(animationObj.optDouble(decodeBase64Utf8("")));
                    animationParams.setPivotX(animationObj.optDouble(decodeBase64Utf8("")));
                    animationParams.setInterpolator(animationObj.optString(decodeBase64Utf8("")));
                    animationParams.setDelay(animationObj.optDouble(decodeBase64Utf8("")));
                    animationParams.setRepeatCount(animationObj.optInt(decodeBase64Utf8("")));
                    animationParams.setEasing(animationObj.optString(decodeBase64Utf8("")));
                    animationParams.setScaleValue(animationObj.optDouble(decodeBase64Utf8("")));
                    animationParams.setAnimationType(animationObj.optInt(decodeBase64Utf8("")));
                    // The start delay is read as a long, so a fractional number is truncated.
                    animationParams.setStartDelay(animationObj.optLong(decodeBase64Utf8("")));
                    animationParams.setFillMode(animationObj.optInt(decodeBase64Utf8("")));
                    // Order defaults to 1 rather than 0 when absent.
                    animationParams.setOrder(animationObj.optInt(decodeBase64Utf8(""), 1));
                    animationParams.setDirection(animationObj.optInt(decodeBase64Utf8("")));
                    animationParams.setIteration(animationObj.optInt(decodeBase64Utf8("")));
                    animationParams.setTargetId(animationObj.optString(decodeBase64Utf8("")));
                    animationParams.setProperty(animationObj.optString(decodeBase64Utf8("")));
                    animationParams.setFrameIndex(animationObj.optInt(decodeBase64Utf8("")));
                    animationParams.setFrameCount(animationObj.optInt(decodeBase64Utf8("")));
                    animationParams.setKey(animationObj.optString(decodeBase64Utf8("")));
                    // A positive weight is added to every animation's delay. For example, weight
                    // 0.5 and delay 100 give 100.5. A NaN weight, meaning the key was absent,
                    // fails the comparison just like 0 or a negative weight, so delays stay
                    // unchanged. An absent delay is NaN, and adding the weight leaves it NaN.
                    if (dynamicTemplate.getWeight() > 0) {
                        animationParams.setDelay(animationParams.getDelay() + dynamicTemplate.getWeight());
                    }
                    animations.add(animationParams);
                }
                // This is reached only when the array exists and every element parsed, possibly
                // giving an empty list for an empty array.
                dynamicTemplate.setChildren(animations);
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown. Parsing continues to the return, so the
            // caller gets a template with scalar fields set and children null.
            e.printStackTrace();
        }
        // The layout and style overrides are still unapplied at this point.
        return dynamicTemplate;
    }

    /**
     * Overwrites properties of the given template with the values in a JSON object, one key at a
     * time. The caller passes the current instance together with its stored layout or style
     * object. Fields the dispatch below does not cover, such as priority, close delay, banner
     * index, ratio and the nested objects, are left untouched. A null template or object makes the
     * call a no-op.
     */
    private void applyJson(DynamicTemplate dynamicTemplate, JSONObject jsonObject) {
        if (dynamicTemplate != null && jsonObject != null) {
            // Only keys present in the object are visited. A property whose key is absent keeps
            // the value parse or an earlier apply call gave it.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // 先按键名哈希定位，再确认键名后分派到对应属性
                int index = -1;
                // Switching on hashCode narrows to one candidate, and the equals check in each
                // case rejects a different string that happens to share the hash. A key matching
                // no case leaves index at -1 and is skipped by the second switch.
                switch (key.hashCode()) {
                    case -1965619659:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 2;
                        }
                        break;
                    case -1885934767:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 8;
                        }
                        break;
                    case -1822062213:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 30;
                        }
                        break;
                    case -1821293778:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 0;
                        }
                        break;
                    case -1813937113:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 35;
                        }
                        break;
                    case -1501175880:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 26;
                        }
                        break;
                    case -1422965251:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 1;
                        }
                        break;
                    case -1383228885:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 54;
                        }
                        break;
                    case -1224696685:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 4;
                        }
                        break;
                    case -1221029593:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 20;
                        }
                        break;
                    case -1065511464:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 5;
                        }
                        break;
                    case -1063257157:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 55;
                        }
                        break;
                    case -1046708884:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 23;
                        }
                        break;
                    case -1044792121:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 45;
                        }
                        break;
                    case -1019884910:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 41;
                        }
                        break;
                    case -912366651:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 47;
                        }
                        break;
                    case -848877971:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 58;
                        }
                        break;
                    case -836058546:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 40;
                        }
                        break;
                    case -734428249:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 34;
                        }
                        break;
                    case -731417480:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 56;
                        }
                        break;
                    case -709393864:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 17;
                        }
                        break;
                    case -515807685:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 31;
                        }
                        break;
                    case -321658193:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 50;
                        }
                        break;
                    case -295409451:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 39;
                        }
                        break;
                    case -289173127:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 46;
                        }
                        break;
                    case -204859874:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 7;
                        }
                        break;
                    case -148259282:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 38;
                        }
                        break;
                    case -51738487:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 12;
                        }
                        break;
                    case 115029:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 53;
                        }
                        break;
                    case 3076010:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 42;
                        }
                        break;
                    case 3317767:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 51;
                        }
                        break;
                    case 90130308:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 28;
                        }
                        break;
                    case 92903173:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 37;
                        }
                        break;
                    case 94842723:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 6;
                        }
                        break;
                    case 108511772:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 52;
                        }
                        break;
                    case 113126854:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 19;
                        }
                        break;
                    case 164611121:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 18;
                        }
                        break;
                    case 202355100:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 25;
                        }
                        break;
                    case 247204452:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 48;
                        }
                        break;
                    case 365601008:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 24;
                        }
                        break;
                    case 428975654:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 16;
                        }
                        break;
                    case 439444041:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 57;
                        }
                        break;
                    case 713848971:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 27;
                        }
                        break;
                    case 722830999:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 9;
                        }
                        break;
                    case 737768677:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 10;
                        }
                        break;
                    case 747804969:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 36;
                        }
                        break;
                    case 791643104:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 33;
                        }
                        break;
                    case 975087886:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 44;
                        }
                        break;
                    case 1110826708:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 15;
                        }
                        break;
                    case 1188229042:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 29;
                        }
                        break;
                    case 1332036739:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 13;
                        }
                        break;
                    case 1332055696:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 14;
                        }
                        break;
                    case 1349188574:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 21;
                        }
                        break;
                    case 1360828714:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 3;
                        }
                        break;
                    case 1490178922:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 11;
                        }
                        break;
                    case 1761274325:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 49;
                        }
                        break;
                    case 1824903757:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 22;
                        }
                        break;
                    case 1970934485:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 43;
                        }
                        break;
                    case 2111078717:
                        if (key.equals(decodeBase64Utf8(""))) {
                            index = 32;
                        }
                        break;
                    // An unrecognised hash keeps index at -1, so unknown keys are silently
                    // ignored.
                    default:
                        break;
                }
                // Each index selects one setter. The value is read without a fallback because the
                // key is known to exist. A value of the wrong type therefore still replaces the
                // field, giving 0 for int, NaN for double, false for boolean, and the value's
                // string form for string properties.
                switch (index) {
                    case 0:
                        // A hide-on-click value here replaces the false that parse used as its
                        // default.
                        dynamicTemplate.setHideOnClick(jsonObject.optBoolean(key));
                        break;
                    case 1:
                        dynamicTemplate.setTextColor(jsonObject.optString(key));
                        break;
                    case 2:
                        dynamicTemplate.setPrefix(jsonObject.optString(key));
                        break;
                    case 3:
                        dynamicTemplate.setSuffix(jsonObject.optString(key));
                        break;
                    case 4:
                        dynamicTemplate.setTextSize(jsonObject.optString(key));
                        break;
                    case 5:
                        dynamicTemplate.setHint(jsonObject.optString(key));
                        break;
                    case 6:
                        dynamicTemplate.setPlaceholder(jsonObject.optString(key));
                        break;
                    case 7:
                        dynamicTemplate.setLinkUrl(jsonObject.optString(key));
                        break;
                    case 8:
                        dynamicTemplate.setSummary(jsonObject.optString(key));
                        break;
                    case 9:
                        dynamicTemplate.setShadow(jsonObject.optString(key));
                        break;
                    case 10:
                        dynamicTemplate.setContentText(jsonObject.optString(key));
                        break;
                    case 11:
                        dynamicTemplate.setTag(jsonObject.optString(key));
                        break;
                    case 12:
                        dynamicTemplate.setStyle(jsonObject.optString(key));
                        break;
                    case 13:
                        dynamicTemplate.setFormat(jsonObject.optString(key));
                        break;
                    case 14:
                        dynamicTemplate.setUnit(jsonObject.optString(key));
                        break;
                    case 15:
                        dynamicTemplate.setTemplateId(jsonObject.optString(key));
                        break;
                    case 16:
                        dynamicTemplate.setTemplateType(jsonObject.optString(key));
                        break;
                    case 17:
                        // Changing the weight here does not re-shift animation delays, because
                        // that adjustment happened only once, inside parse.
                        dynamicTemplate.setWeight(jsonObject.optDouble(key));
                        break;
                    case 18:
                        dynamicTemplate.setOpacity(jsonObject.optDouble(key));
                        break;
                    case 19:
                        // The double is narrowed to float, as in parse.
                        dynamicTemplate.setScaleX((float) jsonObject.optDouble(key));
                        break;
                    case 20:
                        dynamicTemplate.setOffsetY((float) jsonObject.optDouble(key));
                        break;
                    case 21:
                        dynamicTemplate.setScale((float) jsonObject.optDouble(key));
                        break;
                    case 22:
                        dynamicTemplate.setOffsetX((float) jsonObject.optDouble(key));
                        break;
                    case 23:
                        dynamicTemplate.setDisabled(jsonObject.optBoolean(key));
                        break;
                    case 24:
                        dynamicTemplate.setTranslateY((float) jsonObject.optDouble(key));
                        break;
                    case 25:
                        dynamicTemplate.setAlpha((float) jsonObject.optDouble(key));
                        break;
                    case 26:
                        dynamicTemplate.setRotationX((float) jsonObject.optDouble(key));
                        break;
                    case 27:
                        dynamicTemplate.setRotationY((float) jsonObject.optDouble(key));
                        break;
                    case 28:
                        dynamicTemplate.setTranslateX((float) jsonObject.optDouble(key));
                        break;
                    case 29:
                        dynamicTemplate.setClickable(jsonObject.optBoolean(key));
                        break;
                    case 30:
                        // Width replaces the parsed value. A fractional value such as 200.6
                        // becomes 200.
                        dynamicTemplate.setWidth(jsonObject.optInt(key));
                        break;
                    case 31:
                        // A non-numeric aspect ratio becomes NaN here, replacing the 1.2 default
                        // from parse.
                        dynamicTemplate.setAspectRatio(jsonObject.optDouble(key));
                        break;
                    case 32:
                        dynamicTemplate.setMaxLines(jsonObject.optInt(key));
                        break;
                    case 33:
                        dynamicTemplate.setAutoPlay(jsonObject.optBoolean(key));
                        break;
                    case 34:
                        dynamicTemplate.setDuration(jsonObject.optInt(key));
                        break;
                    case 35:
                        dynamicTemplate.setMuted(jsonObject.optBoolean(key));
                        break;
                    case 36:
                        dynamicTemplate.setLoopCount(jsonObject.optInt(key));
                        break;
                    case 37:
                        dynamicTemplate.setBackgroundColor(jsonObject.optString(key));
                        break;
                    case 38:
                        dynamicTemplate.setShowCover(jsonObject.optBoolean(key));
                        break;
                    case 39:
                        dynamicTemplate.setShowProgress(jsonObject.optBoolean(key));
                        break;
                    case 40:
                        dynamicTemplate.setRepeat(jsonObject.optBoolean(key));
                        break;
                    case 41:
                        dynamicTemplate.setSwipeEnabled(jsonObject.optBoolean(key));
                        break;
                    case 42:
                        dynamicTemplate.setFontFamily(jsonObject.optString(key));
                        break;
                    case 43:
                        dynamicTemplate.setPaddingTop(jsonObject.optInt(key));
                        break;
                    case 44:
                        dynamicTemplate.setPaddingRight(jsonObject.optInt(key));
                        break;
                    case 45:
                        dynamicTemplate.setHeight(jsonObject.optInt(key));
                        break;
                    case 46:
                        dynamicTemplate.setPaddingLeft(jsonObject.optInt(key));
                        break;
                    case 47:
                        dynamicTemplate.setGravity(jsonObject.optInt(key));
                        break;
                    case 48:
                        dynamicTemplate.setVisible(jsonObject.optBoolean(key));
                        break;
                    case 49:
                        dynamicTemplate.setMarginLeft(jsonObject.optInt(key));
                        break;
                    case 50:
                        dynamicTemplate.setMarginTop(jsonObject.optInt(key));
                        break;
                    case 51:
                        dynamicTemplate.setMarginRight(jsonObject.optInt(key));
                        break;
                    case 52:
                        dynamicTemplate.setMarginBottom(jsonObject.optInt(key));
                        break;
                    case 53:
                        dynamicTemplate.setTapArea(jsonObject.optInt(key));
                        break;
                    case 54:
                        dynamicTemplate.setZIndex(jsonObject.optInt(key));
                        break;
                    case 55:
                        dynamicTemplate.setIconUrl(jsonObject.optString(key));
                        break;
                    case 56:
                        dynamicTemplate.setIconWidth(jsonObject.optInt(key));
                        break;
                    case 57:
                        dynamicTemplate.setIconPadding(jsonObject.optInt(key));
                        break;
                    case 58:
                        dynamicTemplate.setIconHeight(jsonObject.optInt(key));
                        break;
                    // Keys without a matching setter index fall through without changing anything.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns an empty string when the node had no format key, since parse falls back to a literal
     * empty string.
     */
    public String getFormat() {
        return format;
    }

    /**
     * parse reads this with optInt and no fallback, so an absent key gives 0.
     */
    public void setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
    }

    /**
     * Returns an empty string when parse found no unit key.
     */
    public String getUnit() {
        return unit;
    }

    public void setDismissDelay(int dismissDelay) {
        this.dismissDelay = dismissDelay;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * parse passes 120 when the key is absent. This setter is the only other way the value
     * changes.
     */
    public void setCloseDelay(int closeDelay) {
        this.closeDelay = closeDelay;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Taken from the node by parse and overwritable by applyJson.
     */
    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateType() {
        return templateType;
    }

    /**
     * Returns false unless parse or applyJson found a value that optBoolean reads as true.
     */
    public boolean getClickable() {
        return clickable;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    /**
     * Holds 1.2 when the node lacked the key, and may hold NaN after applyJson met a non-numeric
     * value.
     */
    public double getAspectRatio() {
        return aspectRatio;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    /**
     * Returns 0 when the node had no duration key.
     */
    public int getDuration() {
        return duration;
    }

    public boolean getMuted() {
        return muted;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /**
     * Returns an empty string, not null, after parse when the key was absent, unless applyJson or
     * a caller later sets null.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public boolean getShowCover() {
        return showCover;
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    public boolean getRepeat() {
        return repeat;
    }

    public boolean getSwipeEnabled() {
        return swipeEnabled;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    /**
     * Integer value as read by optInt, with 0 when absent.
     */
    public int getGravity() {
        return gravity;
    }

    /**
     * Defaults to false when absent, so a node without the key is treated as not visible by any
     * caller that checks this flag.
     */
    public boolean getVisible() {
        return visible;
    }

    public int getStayTime() {
        return stayTime;
    }

    /**
     * parse stores 0 when the key is absent. applyJson does not touch this field.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    /**
     * Stores the given list reference without copying it. Later changes to that list show up
     * through getChildren.
     */
    public void setChildren(List<AnimationParams> children) {
        this.children = children;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    /**
     * Set by parse with a false default and by the matching case in applyJson.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getTapArea() {
        return tapArea;
    }

    /**
     * Read with optInt, so a fractional value is truncated.
     */
    public int getZIndex() {
        return zIndex;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns null when the node had no animation array or an element failed to parse. Otherwise
     * it returns the same list instance that parse built, already shifted by any positive weight.
     */
    public List<AnimationParams> getChildren() {
        return children;
    }

    public int getBannerCount() {
        return bannerCount;
    }

    /**
     * Defaults to 0 in parse. applyJson has no case for it.
     */
    public int getBannerIndex() {
        return bannerIndex;
    }

    public int getAnimationDelay() {
        return animationDelay;
    }

    public boolean getRipple() {
        return ripple;
    }

    public int getDismissDelay() {
        return dismissDelay;
    }

    public boolean getAutoDismiss() {
        return autoDismiss;
    }

    public boolean getSkipEnabled() {
        return skipEnabled;
    }

    /**
     * Returns 120 for nodes parsed without a close-delay key.
     */
    public int getCloseDelay() {
        return closeDelay;
    }

    public String getFontName() {
        return fontName;
    }

    public boolean getHideOnClick() {
        return hideOnClick;
    }

    /**
     * Copies values from the stored layout object onto this instance. Calling it twice writes the
     * same values again. Calling applyStyleAttrs afterwards lets style values win for keys present
     * in both objects.
     */
    public void applyLayoutAttrs() {
        applyJson(this, layoutAttrs);
    }

    /**
     * Same merge as applyLayoutAttrs but from the style object. Whichever of the two runs later
     * overwrites shared keys.
     */
    public void applyStyleAttrs() {
        applyJson(this, styleAttrs);
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Replacing the layout object affects only later applyLayoutAttrs calls. Values already copied
     * from the old object stay in place.
     */
    public void setLayoutAttrs(JSONObject layoutAttrs) {
        this.layoutAttrs = layoutAttrs;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Only the stored weight changes. Animation delays shifted during parse are not recomputed.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setStyleAttrs(JSONObject styleAttrs) {
        this.styleAttrs = styleAttrs;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * parse stores NaN here when the node had no opacity key.
     */
    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * parse falls back to 0. applyJson does not touch this field.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public void setExtraAttrs(JSONObject extraAttrs) {
        this.extraAttrs = extraAttrs;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }

    /**
     * Returns the same JSON object parse stored, or null if the node had none. Mutating it changes
     * the object this template holds.
     */
    public JSONObject getExtraAttrs() {
        return extraAttrs;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setShowCover(boolean showCover) {
        this.showCover = showCover;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * parse stores -1 for a missing key. This setter is the only other way to change it, since
     * applyJson ignores priority.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Returns -1 when the node had no priority, letting callers tell an absent value from 0.
     */
    public int getPriority() {
        return priority;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Returns 0 when the node had no ratio key.
     */
    public double getRatio() {
        return ratio;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Whole degrees only, since parse reads the value with optInt.
     */
    public int getRotation() {
        return rotation;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * Returns 0, not 1, for a node without a scale key, because parse falls back to 0.
     */
    public float getScale() {
        return scale;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRipple(boolean ripple) {
        this.ripple = ripple;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Float narrowed from the JSON double, 0 when absent.
     */
    public float getOffsetX() {
        return offsetX;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * Returns false unless the node or a later apply call set it.
     */
    public boolean getDisabled() {
        return disabled;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * Returns 0 for a node without an alpha key, because parse falls back to 0 rather than 1.
     */
    public float getAlpha() {
        return alpha;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setHideOnClick(boolean hideOnClick) {
        this.hideOnClick = hideOnClick;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 0 when absent, otherwise the JSON double narrowed to float.
     */
    public float getRotationX() {
        return rotationX;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * Returns NaN when the node had no weight key, because parse reads it without a fallback.
     */
    public double getWeight() {
        return weight;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    /**
     * Returns NaN when the node had no opacity key.
     */
    public double getOpacity() {
        return opacity;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public String getHint() {
        return hint;
    }

    /**
     * parse supplies a decoded fallback when the key is absent. applyJson writes the raw string
     * form of the value.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTapArea(int tapArea) {
        this.tapArea = tapArea;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Holds the decoded fallback when the node had no link key.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    /**
     * An empty string when the node had no summary key.
     */
    public String getSummary() {
        return summary;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public String getShadow() {
        return shadow;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    /**
     * Falls back to a decoded default in parse when absent.
     */
    public String getTag() {
        return tag;
    }

    public void setBannerCount(int bannerCount) {
        this.bannerCount = bannerCount;
    }

    public String getStyle() {
        return style;
    }

    /**
     * parse passes an explicit 0 fallback. applyJson does not reach this field.
     */
    public void setBannerIndex(int bannerIndex) {
        this.bannerIndex = bannerIndex;
    }

    private int positionType;
    private float floatValue;

    public int getPositionType() {
        return positionType;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }
}

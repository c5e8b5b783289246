/*
 * Runs one dynamic-template render into a DynamicRootView. onRenderStart stores the result
 * callback, schedules a timeout task, and posts loadContent through MainHandler after the
 * configured delay. loadContent checks the render data, registers a listener on the layout source
 * and asks it to load. When a tree arrives, the timeout is cancelled, children are sorted,
 * coordinates are made parent-relative, and the tree is rendered on the main thread. Failures go
 * to reportRenderError with codes chosen by source type. The renderer, registered as the root
 * view's render listener, turns the first result into a success or failure callback.
 */
package com.bytedance.sdk.component.adexpress.dynamic.renderer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.ExpressClickInfo;
import com.bytedance.sdk.component.adexpress.cache.OfflineResources;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.AnimationHost;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.layout.RenderCallback;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TemplateLoader;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;
import com.bytedance.sdk.component.adexpress.dynamic.source.DynamicLayoutSource;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.adexpress.render.ExpressClickListener;
import com.bytedance.sdk.component.adexpress.render.ExpressLayoutParams;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderCallback;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderable;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;

import app.util.AppUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 动态模板渲染器类
 * 功能说明：
 * 1. 处理动态模板的加载、渲染和事件监听
 * 2. 包含超时处理机制，确保渲染过程不会无限期等待
 * 3. 管理动态根视图的渲染结果和点击事件处理
 */
public class DynamicRenderer implements ExpressRenderable, RenderListener {

    private Context context;
    /**
     * 动态根视图（核心渲染容器）
     * 使用说明：承载模板布局的根容器，管理所有子视图
     */
    // 动态根视图，核心渲染容器
    private DynamicRootView rootView;

    private ExpressClickListener clickListener;

    /**
     * 动态布局数据源
     * 使用说明：提供模板解析所需的布局数据
     */
    // 动态布局数据源，用于提供模板解析所需的布局数据
    private RenderCallback dynamicSource;

    /**
     * 渲染回调接口
     * 使用说明：用于在渲染过程中向外层传递不同阶段的回调（如渲染成功/失败）
     */
    // 渲染回调接口，用于渲染过程中外部监听各阶段回调的入口
    private ExpressRenderCallback renderCallback;

    /**
     * 是否已渲染的标记
     * 使用说明：onRenderResult 只处理第一次调用
     */
    // 渲染状态标记，确保同一渲染请求只被处理一次
    private AtomicBoolean rendered = new AtomicBoolean(false);
    /**
     * Supplies the timeout, render delay, render data and render tracker used below.
     */
    private DynamicItemInfo renderSettings;
    
    /**
     * 模板加载超时任务引用
     * 使用说明：用于管理定时任务，监控模板加载时间，超时后上报错误码
     */
    private ScheduledFuture<?> timeoutFuture;

    /**
     * 构造方法
     * 
     * 特点说明：
     * 1. 初始化动态根视图
     * 2. 支持多种数据源（模板加载器和固定模板）
     * 
     * @param context 应用上下文
     * @param broadcastReceiver 主题变化广播接收器，响应主题切换事件
     * @param isFakeRoot 是否为假根视图
     * @param dynamicSource 动态内容数据源，如模板加载器或固定模板
     * @param renderSettings 渲染配置信息，包含超时等设置
     * @param layoutData 布局数据对象
     */
    public DynamicRenderer(Context context, ThemeStatusBroadcastReceiver broadcastReceiver, boolean isFakeRoot, RenderCallback dynamicSource, DynamicItemInfo renderSettings, DynamicLayoutSource layoutData) {
        this.context = context;
        this.rootView = new DynamicRootView(context, broadcastReceiver, isFakeRoot, renderSettings, layoutData);

        this.dynamicSource = dynamicSource;
        // 保存渲染设置
        this.renderSettings = renderSettings;
        // 设置渲染监听器
        this.rootView.setRenderListener(this);
        this.renderSettings = renderSettings;
    }

    /**
     * 视图树销毁遍历，判断 View 是否包含 AnimationHost
     * 若该 View 本身实现了此接口，则调用 cancelAnimators 方法
     */
    private void destroyViews(View view) {
        // Children are visited before the view itself, so nested hosts cancel their animations
        // before an enclosing host does.
        if (view == null) return;
        // 如果当前 View 是 ViewGroup，则递归遍历其子 View
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                destroyViews(child); // 递归调用，遍历子 View 树
            }
        }
        // 判断当前 View 是否实现了 AnimationHost 接口
        if (view instanceof AnimationHost) {
            ((AnimationHost) view).cancelAnimators(); // 调用接口方法，取消所有动画
        }
    }


    /**
     * Sorts each node's children in place by the icon width in their extra attributes, smallest
     * first, then recurses into each child. Comparing a node that lacks extra attributes with any
     * other node yields equal.
     */
    private void sortChildren(LayoutNode2 root) {
        if (root == null) {
            return;
        }
        List<LayoutNode2> children = root.getChildren();
        if (children != null && children.size() > 0) {
            // 排序root的 children
            Collections.sort(children, new Comparator<LayoutNode2>() {
                @Override
                public int compare(LayoutNode2 o1, LayoutNode2 o2) {
                    DynamicTemplate dT1 = o1.getModel().getExtraAttrs();
                    DynamicTemplate dT2 = o2.getModel().getExtraAttrs();
                    if (dT1 == null || dT2 == null) {
                        return 0;
                    }
                    // Equal widths also return 1. Widths 60 and 40 end up ordered as 40 then 60,
                    // because compare(60, 40) returns 1.
                    if (dT1.getIconWidth() >= dT2.getIconWidth()) {
                        return 1;
                    }
                    return -1;

                }
            });

            // 递归
            for (LayoutNode2 child : children) {
                if (child == null) {
                    continue;
                }
                sortChildren(child);
            }
        }
    }

    /**
     * Turns absolute node coordinates into offsets from the parent. Children are handled first so
     * that each child subtracts its parent's still-absolute position: a parent at left 100 and a
     * child at left 130 give the child left 30. Only afterwards is the parent itself rebased. The
     * root has no parent and keeps its values.
     */
    private void adjustRelativePosition(LayoutNode2 rootNode) {
        if (rootNode == null) {
            return;
        }

        List<LayoutNode2> children = rootNode.getChildren();
        if (children != null && children.size() > 0) {
            for (LayoutNode2 child : children) {
                adjustRelativePosition(child);
            }
        }

        LayoutNode2 parent = rootNode.getParent();
        if (parent == null) {
            return;
        }

        float left = rootNode.getLeft() - parent.getLeft();
        float top = rootNode.getTop() - parent.getTop();
        rootNode.setLeft(left);
        rootNode.setTop(top);
    }

    private void renderRoot(LayoutNode2 root) {
        if (root == null) {
            // A missing layout tree reports 123 for a TemplateLoader source and 113 otherwise. A
            // thrown render exception below uses 128 and 118 instead.
            int errorCode = (dynamicSource instanceof TemplateLoader) ? 123 : 113;
            rootView.reportRenderError(errorCode);
            return;
        }
        renderSettings.getRenderTracker().markRenderStart(getRenderType());

        try {
            rootView.render(root, getRenderType());
        } catch (Exception e) {
            int errorCode = (dynamicSource instanceof TemplateLoader) ? 128 : 118;
            rootView.reportRenderError(errorCode);
        }
    }


    /**
     * 获取渲染根视图
     * 
     * 功能说明：
     * 1. 返回当前的动态根视图实例
     * 2. 用于外部访问渲染结果
     * 
     * @return DynamicRootView 动态根视图实例
     */
    public DynamicRootView getRenderRoot() {
        return getRootView();
    }

    /**
     * 检查根视图是否包含有效的子视图
     * 用于判断模板渲染是否成功
     * 
     * @return true表示有子视图，false表示没有子视图或根视图为空
     */
    private boolean hasChildViews() {
        // A root with no children makes onRenderResult treat even a successful result as a
        // failure.
        if (rootView == null) {
            return false;
        }
        return rootView.getChildCount() != 0;
    }

    /**
     * 取消加载超时任务
     * 
     * 功能说明：
     * 1. 当模板在规定时间内完成加载时，调用此方法取消超时处理
     * 2. 防止在成功加载模板后仍执行超时逻辑
     */
    private void cancelTimeout(){
        // cancel(false) does not interrupt a timeout task that is already running. Clearing the
        // field makes a second call do nothing. Any throwable is only printed, so the template
        // listener carries on.
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
            Logger2.debug(AppUtils.decode(""), AppUtils.decode(""));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取动态根视图
     * 
     * 功能说明：
     * 1. 返回动态根视图，该视图包含所有渲染的动态内容
     * 2. 用于外部引用，如添加到父容器或进行其他视图操作
     * 
     * @return DynamicRootView 动态根视图实例
     */
    public DynamicRootView getRootView() {
        return rootView;
    }

    /**
     * 设置点击事件监听器
     * 
     * @param clickListener 表达式点击监听器
     */
    public void setClickListener(ExpressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 处理项目点击事件
     *
     * 功能说明：
     * 1. 将项目点击事件传递给点击监听器
     *
     * @param view 被点击的视图
     * @param adType 点击类型
     * @param clickInfo 点击事件信息
     */
    @Override
    public void onItemClick(View view,int adType,ExpressClickInfo clickInfo) {
        // Clicks are dropped when no listener has been set.
        if (clickListener != null) {
            clickListener.onClick(view,adType,clickInfo);
        }
    }

    /**
     * 开始渲染
     * 
     * 功能说明：
     * 1. 保存渲染结果回调，渲染完成时通过它通知外部调用者
     * 2. 启动超时监控任务
     * 3. 延迟加载模板内容
     * 
     * @param callback 表达式渲染回调接口，用于接收渲染结果
     */
    @Override
    public void onRenderStart(final ExpressRenderCallback callback) {
        // 设置渲染结果回调，用于渲染完成后的通知
        this.renderCallback = callback;

        // 获取渲染设置中的超时时间
        int maxTime = renderSettings.getTimeout();

        // 超时值为负数时直接上报超时错误
        if (maxTime < 0) {
            // A negative timeout fails at once, without scheduling the timeout task or loading the
            // template. A value of zero or more is the number of milliseconds before
            // RenderTimeoutTask reports 127 or 117.
            int errorCode = (dynamicSource instanceof TemplateLoader) ? 127 : 117;
            rootView.reportRenderError(errorCode);
            return;
        }

        // 使用ThreadPools的延迟任务机制，实现超时监控
        timeoutFuture = ThreadPools.getScheduledExecutor().schedule(new RenderTimeoutTask(2), maxTime, TimeUnit.MILLISECONDS);

        // 通过MainHandler延迟执行加载
        MainHandler.getInstance().postDelayed(new Runnable() {
            // Runs after getRenderDelay milliseconds. The timeout was scheduled before this delay,
            // so the delay counts against it: a 3000 ms timeout with a 500 ms delay leaves 2500 ms
            // for loading.
            @Override
            public void run() {
                // 加载模版
                loadContent();
            }
        }, renderSettings.getRenderDelay());

    }

    /**
     * 模板加载超时任务
     *
     * 功能说明：
     * 1. 此内部类实现了 Runnable 接口，作为超时任务的执行体
     * 2. 当模板加载超时时，上报超时错误码
     */
    public class RenderTimeoutTask implements Runnable {
        /**
         * 任务类型标识
         */
        private int type;

        /**
         * 构造函数
         *
         * @param type 任务类型标识
         */
        public RenderTimeoutTask(int type) {
            this.type = type;
        }

        /**
         * 设置"模板加载超时"错误码并上报
         */
        @Override
        public void run() {
            // Only type 2 does anything, and onRenderStart passes 2. This runs on the scheduler
            // thread unless cancelTimeout cancels it in time.
            if (type == 2) {
                // 记录超时日志
                Logger2.debug(AppUtils.decode(""),AppUtils.decode(""));

                // 上报错误码：模板加载超时
                // 根据渲染器类型设置不同的错误码
                int errorCode = (dynamicSource instanceof TemplateLoader) ? 127 : 117;
                rootView.reportRenderError(errorCode);
            }
        }
    }

    /**
     * 加载动态模板内容
     * 
     * 功能说明：
     * 1. 从动态源获取模板内容
     * 2. 通过回调机制处理模板解析后的结果
     * 3. 在模板内容成功解析后，执行相应的渲染逻辑
     * 
     * 执行流程：
     * 1. 从动态源获取加载的模板内容
     * 2. 通过回调获取解析后的布局树
     * 3. 取消之前设置的超时任务
     * 4. 在主线程中执行渲染根布局操作
     * 5. 设置根视图背景
     * 
     */
    private void loadContent() {
        // 记录模板加载开始
        renderSettings.getRenderTracker().markLoadStart(getRenderType());
        // 渲染数据无效时上报错误
        if (!OfflineResources.hasNonEmptyField(renderSettings.getRenderData())) {
            // When hasNonEmptyField rejects the render data, the render fails with the same
            // 123/113 codes as a null tree, before the source is asked to load.
            int errorCode = (dynamicSource instanceof TemplateLoader) ? 123 : 113;
            rootView.reportRenderError(errorCode);
            return;
        }
        // 设置监听器
        dynamicSource.setListener(new com.bytedance.sdk.component.adexpress.dynamic.source.RenderListener() {
            // The listener is installed before load is called, so it is in place whenever the
            // source reports a tree.
            @Override
            public void onTemplateLoaded(final LayoutNode2 root) {
                // 模板加载完成，取消超时任务
                cancelTimeout();

                // 模板获取成功，记录模板加载完成
                renderSettings.getRenderTracker().markTemplateLoaded(getRenderType());

                // ==== 根节点和子节点排序 ====
                sortChildren(root);

                // ==== 调整相对位置参数 ====
                adjustRelativePosition(root);

                //使用主线程Handler切换到主线程执行渲染
                Handler handler = new Handler(Looper.getMainLooper());
                // Sorting and rebasing above run on whichever thread delivers onTemplateLoaded.
                // Only renderRoot is posted to the main looper, so it runs later on the main
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 执行根视图的渲染操作
                        renderRoot(root);
                    }
                });
                // The background is set immediately, before the posted render runs. A null tree
                // skips this step and is reported by renderRoot.
                if (rootView != null) {
                    if (root != null) {
                        rootView.setBgColor(root.getTagName());
                        rootView.setBgMaterialCenterCalcColor(root.getAttributes());
                    }
                }
            }
        });

        // 获取模板配置，触发加载
        dynamicSource.load(renderSettings);
    }

    @Override
    public void onRenderResult(ExpressLayoutParams params) {
        // Only the first result is handled. Later calls return here, whether the first result was
        // a success or a failure.
        if(rendered.get()) {
            return;
        }

        rendered.set(true);

        // Success also needs the root view to have children. A successful result with an empty
        // root falls through to onRenderFail with the result's own error code.
        if (params.isSuccess()){
            // 检查是否有子视图来判断渲染是否真正成功
            if(hasChildViews()) {
                // 设置标准布局参数
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );
                // The root is given MATCH_PARENT FrameLayout parameters before it is handed to the
                // success callback.
                rootView.setLayoutParams(layoutParams);
                renderCallback.onRenderSuccess(getRenderRoot(), params);
                return;
            }
        }
        // 渲染失败或无子视图时回调错误码
        renderCallback.onRenderFail(params.getErrorCode());
    }

    /**
     * 释放资源方法
     *
     * 功能说明：
     * 1. 遍历根视图树，取消所有动画
     */
    public void destroy() {
        // 取消视图树中的动画
        destroyViews(getRenderRoot());
    }

    @Override
    public int getRenderType() {
        // Type 3 marks a TemplateLoader source and 2 any other. The same split picks the error
        // codes 127/117, 123/113 and 128/118, and the type is passed to the render tracker.
        if (dynamicSource instanceof TemplateLoader){
            return 3;
        }
        return 2;
    }

    @Override
    public View getView() {
        return getRenderRoot();
    }

}

package com.dorrevik.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches child views in the tag of their parent view.
 */
public final class ViewFinder {
    /**
     * 从缓存中读取引用的控件对象,不在写findViewById了.
     *
     * @param <T>   视图类型
     * @param view  父视图，其tag用作缓存
     * @param rid   该控件的资源id
     * @return 返回一个查找资源的对象
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findCachedView(View view, int rid) {
        SparseArray<View> viewHolder;
        if ((view.getTag() != null) && view.getTag() instanceof SparseArray<?>) {
            viewHolder = (SparseArray<View>) view.getTag();
        } else {
            viewHolder = new SparseArray<View>();
            // Replaces any other tag already on the parent, so callers must not store their own
            // data in this tag.
            view.setTag(viewHolder);
        }

        View childView = viewHolder.get(rid);
        if (childView == null) {
            childView = view.findViewById(rid);
            // A missing id stores null, which reads back as a miss, so the lookup repeats on every
            // call.
            viewHolder.put(rid, childView);
        }
        return (T) childView;

    }
}

/*
 * Concrete binding for fragment_download_list with no variables and no observed fields. Its only
 * expression sets the download list's bottom padding. The constructor maps the view tree and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then
 * consumes that bit and applies the padding.
 */
package in.peldelin.videodownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.peldelin.videodownloader.R;

public class FragmentDownloadListBindingImpl extends FragmentDownloadListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with this id in slot 2 of the bindings array; mapBindings fills the other
        // slots without this table.
        sViewsWithIds.put(R.id.empty_view_download_list, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root FrameLayout at 0, list at 1, empty view at 2, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (in.peldelin.videodownloader.core.ui.customview.EmptyRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, leaving getTag free for
        // other code.
        this.downloadList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so an invalidateAll racing with this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // getDimension returns pixels, so the padding is the sum of the two dimensions;
                // e.g. 168 and 42 pixels give a bottom padding of 210.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.downloadList, (this.downloadList.getResources().getDimension(R.dimen.fab_size) + this.downloadList.getResources().getDimension(R.dimen.fab_margin)));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * RecyclerView list adapter for signs: submitted lists are diffed against the current one, each
 * row inflates a SignItemBinding, and binding sets the item on it and flushes it at once.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.sign.SignItem;
import databinding.SignItemBinding;

/**
 * The sign cards of one category (item_sign).
 */
public final class SignAdapter extends ListAdapter<SignItem, SignAdapter.SignViewHolder> {

    public SignAdapter() {
        super(new DiffUtil.ItemCallback<SignItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull SignItem oldItem, @NonNull SignItem newItem) {
                // The same sign when the ids match, so a changed title or image under the same id
                // updates that row in place.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull SignItem oldItem, @NonNull SignItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SignViewHolder(SignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        holder.binding.setSignItem(getItem(position));
        // Applies the binding now, so a recycled row does not show the previous sign until the
        // next frame.
        holder.binding.executePendingBindings();
    }

    public static final class SignViewHolder extends RecyclerView.ViewHolder {
        final SignItemBinding binding;

        SignViewHolder(SignItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

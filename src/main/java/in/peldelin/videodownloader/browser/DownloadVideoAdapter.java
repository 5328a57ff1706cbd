/*
 * Shows each MediaItem as a radio-style row, with the quality as the main text and the formatted
 * size beneath, for a single choice. The choice lives in selectedPosition, which starts at 0 so
 * the first row is checked before any tap. A tap stores the new position, redraws every row so
 * only the chosen one gets the accent colour, then reports the position to the listener.
 * onBindViewHolder looks up colours with the context captured in onCreateViewHolder. The
 * constructor also starts a background HandlerThread and keeps a handler on its looper.
 */
package in.peldelin.videodownloader.browser;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.peldelin.videodownloader.R;

import java.util.List;

public class DownloadVideoAdapter extends RecyclerView.Adapter<DownloadVideoAdapter.ViewHolder> {

    private final List<ApiResponseModel.MediaItem> itemList;
    private final OnItemClickListener onItemClickListener;
    /**
     * Index into itemList; with an empty list no row matches, so nothing is shown checked.
     */
    private int selectedPosition = 0; // To track the selected item
    private Handler backgroundHandler;
    /**
     * Null until onCreateViewHolder runs; onBindViewHolder relies on it for colour lookup.
     */
    private Context con;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public DownloadVideoAdapter(List<ApiResponseModel.MediaItem> itemList, OnItemClickListener onItemClickListener) {
        this.itemList = itemList;
        this.onItemClickListener = onItemClickListener;

        // Start a background thread and keep a handler on its looper
        HandlerThread handlerThread = new HandlerThread("BackgroundThread");
        handlerThread.start();
        // The handler posts work to the new thread's looper, not to the main thread.
        backgroundHandler = new Handler(handlerThread.getLooper());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached so onBindViewHolder can resolve colour resources without its own context.
        con = parent.getContext();
        View view = LayoutInflater.from(con).inflate(R.layout.custom_radio_button, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes itemList directly, so the list must not change size without notifying
        // the adapter.
        ApiResponseModel.MediaItem item = itemList.get(position);

        // Set the radio button state
        holder.radioButton.setChecked(position == selectedPosition);

        // Set the primary text (Quality)
        holder.primaryText.setText(item.getQuality());

        // A null size shows as empty text, so a recycled row never keeps the previous item's size.
        if(item.getFormattedSize() == null){
            holder.secondaryText.setText("");
        }
        else {
            holder.secondaryText.setText(item.getFormattedSize());
        }
        // Both texts take the same colour: accent for the selected row, the unchecked colour for
        // all others.
        int textColor;
        // Set text color based on whether the item is checked
        if (position == selectedPosition) {
            textColor = ContextCompat.getColor(con, R.color.colorAccent);
        } else {
            textColor = ContextCompat.getColor(con, R.color.radiounchecked);
        }

        holder.radioButton.setChecked(position == selectedPosition);
        holder.primaryText.setTextColor(textColor);
        holder.secondaryText.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        TextView primaryText;
        TextView secondaryText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioButton);
            primaryText = itemView.findViewById(R.id.primaryText);
            secondaryText = itemView.findViewById(R.id.secondaryText);

            itemView.setOnClickListener(v -> {
                int clickedPosition = getBindingAdapterPosition();
                // NO_POSITION comes back while the row is being removed or before layout settles,
                // and such taps are ignored.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    // Update the selected position
                    selectedPosition = clickedPosition;

                    // Notify the adapter of data change to update colors
                    notifyDataSetChanged();

                    // Notify the click listener if set
                    if (onItemClickListener != null) {
                        // For example, tapping the third row sets selectedPosition to 2, redraws
                        // all rows, then calls onItemClick(2).
                        onItemClickListener.onItemClick(clickedPosition);
                    }
                }
            });
        }
    }
}

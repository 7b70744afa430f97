/*
 * Narrows the adapter's chat history list to items whose name contains the typed text, ignoring
 * case, and hands the matches back to the same adapter. The matching happens in performFiltering.
 * The matches then go to publishResults, which swaps them into the adapter's items, tells the
 * optional no-result listener whether anything matched, and refreshes the list.
 */
package app.ui.listeners;

import android.widget.Filter;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;

import java.util.ArrayList;

public final class ChatHistoryFilter extends Filter {
    public final ChatHistorySubAdapter adapter;

    // Access constructor; the marker argument is ignored
    public ChatHistoryFilter(ChatHistorySubAdapter chatHistorySubAdapter, Object marker) {
        this(chatHistorySubAdapter);
    }

    /**
     * The adapter is both where the source list comes from and where the filtered list goes.
     */
    private ChatHistoryFilter(ChatHistorySubAdapter chatHistorySubAdapter) {
        this.adapter = chatHistorySubAdapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // Filtering always starts from this list, so each query is applied to it fresh and not to
        // the last query's result.
        ArrayList<ChatHistorySubModel> filteredItems = ChatHistorySubAdapter.getFilteredItems(this.adapter);
        int size = filteredItems.size();
        ArrayList arrayList = new ArrayList(size);
        ArrayList matches = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Both sides are lowercased before comparing, so "jo" matches "John". An empty query
            // matches every name.
            if (filteredItems.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                matches.add(filteredItems.get(i));
            }
        }
        filterResults.values = matches;
        filterResults.count = arrayList.size();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // The items are set twice, first to an empty list and then to the matches, so the final
        // state holds only this query's results.
        ChatHistorySubAdapter.setItems(this.adapter, new ArrayList<>());
        ChatHistorySubAdapter.setItems(this.adapter, (ArrayList) filterResults.values);
        // An empty result reports true to the no-result listener, and anything else reports false.
        // The listener is null-checked on both paths.
        if (ChatHistorySubAdapter.getItems(this.adapter).size() == 0) {
            if (ChatHistorySubAdapter.getNoResult(this.adapter) != null) {
                ChatHistorySubAdapter.getNoResult(this.adapter).onnoresult(true);
            }
        } else if (ChatHistorySubAdapter.getNoResult(this.adapter) != null) {
            ChatHistorySubAdapter.getNoResult(this.adapter).onnoresult(false);
        }
        this.adapter.notifyDataSetChanged();
    }
}

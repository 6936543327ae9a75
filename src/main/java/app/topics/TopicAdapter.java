/*
 * Feeds a list of Topic objects to a ListView, one row per item, showing each name in the row's
 * tv_topic_name TextView. The list is held by reference, so callers that change it must call
 * notifyDataSetChanged to refresh the rows. New rows are inflated from layoutResId and keep their
 * ViewHolder in the view tag, so recycled rows skip the lookup.
 */
package app.topics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miterix.madhyamikphysicalscience.R;

import java.util.ArrayList;

public class TopicAdapter extends BaseAdapter
{
    public ArrayList<Topic> topics;
    public Context context;
    public int layoutResId;
    public ViewHolder holder;

    public TopicAdapter(Context context, int layoutResId, ArrayList<Topic> topics)
    {
        this.context = context;
        this.layoutResId =layoutResId;
        this.topics =topics;
    }

    @Override
    public int getCount()
    {
        return topics.size();
    }

    @Override
    public Object getItem(int position)
    {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new holder is created on every call; on the recycled path it is replaced straight away
        // by the one stored in the tag.
        this.holder = new ViewHolder();
        View row = convertView;
        if (row == null)
        {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null)
            {
                row = inflater.inflate(layoutResId, null);
                holder.topicName = row.findViewById(R.id.tv_topic_name);
                row.setTag(holder);
            }

        }
        else
        {
            // Recycled rows reuse the saved holder, avoiding findViewById for every bound row.
            holder = (ViewHolder) row.getTag();
        }
        Topic topic = topics.get(position);
        holder.topicName.setText(topic.name);

        return row;
    }

    public class ViewHolder {
        public TextView topicName;
    }
}

/*
 * Adapter serving three lists, chosen by mode. Mode 0 shows invitation records and a single
 * empty-message row when the list is null or empty. Mode 1 shows announcements with date, title,
 * collapsible content, an optional image and a "more" button. Any other mode reads data as a
 * String[] of info lines. getItemViewType and getItemCount decide row types per mode, and
 * onCreateViewHolder and onBindViewHolder branch on mode and then on view type in step with them.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.AnnouncementsBean;
import com.privilin.cloud.mobile.sdk.entity.InvitationRecordsBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.EllipsisTextView;

import java.util.ArrayList;
import java.util.List;

public final class InfoListAdapter extends RecyclerView.Adapter {
	public final int mode;
    public final Context context;
    /**
     * Holds a List in modes 0 and 1 and is cast to String[] in the other modes; its type must
     * match mode.
     */
    public Object data;

    public InfoListAdapter(Context context, int mode) {
		this.mode = mode;
        this.context = context;
    }

    public void setData(List list) {
		switch (mode) {
			case 0:

		        this.data = list;
		        notifyDataSetChanged();
		        break;
			default:

		        this.data = list;
		        LogsAux.d("--data--" + list.toString());
		        notifyDataSetChanged();
		        break;
		}
    }

	@Override
	public int getItemViewType(int position) {
		// Mode 0 returns 0 for the empty placeholder and 1 for records; mode 2 always returns 1;
		// other modes return 0.
		int itemType = 0;

		switch (mode) {
			case 0:
				List list = (List) data;
				if(list != null && list.size() != 0) {
					itemType = 1;
				}

				break;

			case 1:
				break;

			case 2:
				itemType = 1;
				break;
		}

		return itemType;
	}
	
    @Override
    public int getItemCount() {
		int count = 0;

		switch (mode) {
			case 0:
				List list = (List) data;
				if(list == null || list.size() == 0) {
					// An empty or null list still yields one row, the empty message, which
					// getItemViewType marks as type 0.
					count = 1;
				} else {
					count = ((List) data).size();
				}
		        break;

			case 1:
		        count = data == null ? 0 : ((List) data).size();
		        break;

			default:
		        // A null or empty array gives zero rows.
		        String[] datas = (String[]) data;
		        count = datas == null || datas.length == 0 ? 0 : datas.length;
		        break;
		}

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (mode) {
			case 0:
				// The holder's own view type picks the branch, matching what onCreateViewHolder
				// built for that row.
				int itemType = holder.getItemViewType();
				switch (itemType) {
					case 0:
						InviteEmptyHolder emptyHolder = (InviteEmptyHolder) holder;

						String emptyName = ResUtils.getString(R.string.cuckoo_invite_empty);
						emptyHolder.text.setText(emptyName);
						break;

					case 1:
						InvitationRecordsBean records = (InvitationRecordsBean) ((List) data).get(position);
						InviteRecordHolder recordHolder = (InviteRecordHolder) holder;

						String recordName = records.getNickname();
						recordHolder.name.setText(recordName);
						if(!TextUtils.isEmpty(records.getHeadImgUrl())) {
							Glide.with(context)
									.load(records.getHeadImgUrl())
									.into(recordHolder.icon);
						} else {
							// Clearing cancels any load still running for a recycled holder before
							// the default avatar is set.
							Glide.with(context).clear(recordHolder.icon);
							recordHolder.icon.setImageResource(R.mipmap.cuckoo_icon_avatar_light);
						}

						break;
				}

				break;

			case 1:
				if (holder instanceof DescriptionViewHolder) {
					// The local name shadows the field, so the list is read through this.data.
					AnnouncementsBean data = (AnnouncementsBean) ((List) this.data).get(position);
					DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;

					String createTimeStr = DateUtils.getDateFromMilliseconds2(data.getPublishTime());

					descriptionViewHolder.titleView.setText(createTimeStr);
					descriptionViewHolder.subtitleView.setText(data.getTitle());

					String content = data.getContent();
					final EllipsisTextView descView = descriptionViewHolder.descView;
					descView.setText(content);

					// Without an image the content may show up to 7 lines; with one it is cut to
					// 2.
					if (TextUtils.isEmpty(data.getImageUrl())) {
						descriptionViewHolder.iconView.setVisibility(View.GONE);
						descriptionViewHolder.descView.setMaxLines(7);
					} else {
						descriptionViewHolder.iconView.setVisibility(View.VISIBLE);
						descriptionViewHolder.descView.setMaxLines(2);

						Glide.with(context)
								.load(data.getImageUrl())
								.placeholder(R.mipmap.cuckoo_bg_pc_home_default)
								.into(descriptionViewHolder.iconView);

						DeviceUtil.setMessageImageSize(descriptionViewHolder.iconView);
					}

					// New listeners are attached on every bind and tied to this holder.
					descView.setOnEllipsisListener(new GameItemListener(this, descriptionViewHolder));

					String type = ResUtils.getString(R.string.cuckoo_look_more);
					descriptionViewHolder.priceView.setText(type);

					// 更多
					descriptionViewHolder.priceView.setOnClickListener(new ActionClickListener2(0, this, descriptionViewHolder));
				}
				break;
			default:
				int type = holder.getItemViewType();
				switch (type) {
					case 1:
						String text = ((String[]) data)[position];
						FeeInfoHolder infoHolder = (FeeInfoHolder) holder;

						TextView valueView = infoHolder.text;
						valueView.setText(text);

						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) valueView.getLayoutParams();
						// Only the last line gets a 12 dp bottom margin; the others are reset to 0
						// because recycled views keep margins from earlier rows.
						if(position == ((String[]) data).length-1) {
							params.bottomMargin = DisplayUtil.dp2px(context, 12f);
						} else {
							params.bottomMargin = DisplayUtil.dp2px(context, 0f);
						}
						valueView.setLayoutParams(params);

						break;
				}
				break;
		}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;

		switch (mode) {
			case 0:
				// View type 0 gets the empty-message layout and 1 the record layout, matching
				// getItemViewType for mode 0.
				switch (viewType) {
					case 0:
						View inviteView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_invitaition_records_empty, parent, false);
						InviteEmptyHolder emptyHolder = new InviteEmptyHolder(inviteView);
						emptyHolder.text = inviteView.findViewById(R.id.iv_item_invite_records_empty);
						holder = emptyHolder;
						break;

					case 1:
						View infoView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_invitaition_records, parent, false);
						InviteRecordHolder recordHolder = new InviteRecordHolder(infoView);
						recordHolder.icon = infoView.findViewById(R.id.iv_item_invite_records_icon);
						recordHolder.name = infoView.findViewById(R.id.iv_item_invite_records_name);
						holder = recordHolder;
						break;
				}

				break;

			case 1:
				View view = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_message, parent, false);
				DescriptionViewHolder descriptionViewHolder = new DescriptionViewHolder(view);
				descriptionViewHolder.titleView = view.findViewById(R.id.cuckoo_item_message_time);
				descriptionViewHolder.subtitleView = view.findViewById(R.id.cuckoo_item_message_title);
				descriptionViewHolder.descView = view.findViewById(R.id.cuckoo_item_message_content);
				descriptionViewHolder.priceView = view.findViewById(R.id.cuckoo_item_message_more);
				descriptionViewHolder.iconView = view.findViewById(R.id.cuckoo_item_message_image);
				holder = descriptionViewHolder;
				break;

			default:
				int type = viewType;
				// Only type 1 creates a holder in this branch.
				switch (type) {
					case 1:
						View infoView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_fee_info, parent, false);
						FeeInfoHolder recordHolder = new FeeInfoHolder(infoView);
						recordHolder.text = infoView.findViewById(R.id.tv_item_mine_info);
						holder = recordHolder;
						break;
				}
				break;
		}

		return holder;
    }

    /**
     * Starts in mode 0 with an empty list, so the empty-message row shows until setData is called.
     */
    public InfoListAdapter(FragmentActivity context) {
		this.mode = 0;
        this.data = new ArrayList<>();
        this.context = context;
    }
}

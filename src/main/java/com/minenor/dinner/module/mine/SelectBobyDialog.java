/*
 * Dialog showing a grid of checkable options built from a comma-separated string. It pre-checks
 * those found in a previous selection and, on confirm, hands the checked names joined by commas to
 * SureCallBack. The constructor fills selectBodyArray first, then init creates the adapter and
 * loads that list, then initSelected marks matches; each step needs the one before it.
 */
package com.minenor.dinner.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseDialog;
import com.minenor.dinner.module.mine.adapter.BodySelectAdapter;
import com.minenor.dinner.module.mine.model.BodySelectInfo;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.widget.ExpandGridView;

import java.util.ArrayList;
import java.util.List;

public class SelectBobyDialog extends BaseDialog {
	private ExpandGridView body_gridView;
	private TextView cancelBtn;
	private TextView sureBtn;

	private BodySelectAdapter adapter;
	private ArrayList<CheckBox> checkBoxes = new ArrayList<>();
	private String selectedString;
	private List<BodySelectInfo> selectBodyArray = new ArrayList<>();
	private View rootView;
	private SureCallBack callBack;
	private Context c;

	public interface SureCallBack {
		void confirm(String selected);
	}

	public SelectBobyDialog(Context context,SureCallBack sureCallBack,String select,String give) {
		super(context);
		// give "a,b,c" yields three items in that order; null leaves the grid empty. Parts are not
		// trimmed, so "a, b" yields " b".
		if (give != null){
			String[] trim = give.split(",");
			for (int i = 0;i<trim.length;i++){
				BodySelectInfo bodySelectInfo = new BodySelectInfo();
				bodySelectInfo.setBoby(trim[i]);
				selectBodyArray.add(bodySelectInfo);
			}
		}
		c = context;
		selectedString = select;
		callBack = sureCallBack;
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		rootView = inflate.inflate(R.layout.select_dialog_layout, null);
		setContentView(rootView);
		init();
		initSelected();

	}

	private void initSelected() {
		if (TextUtil.notNull(selectedString)){
			// Skipped when the selection fails TextUtil.notNull or is the placeholder prompt text,
			// leaving every item unchecked.
			if (!selectedString.equals("请选择")){
				List<BodySelectInfo> data = adapter.getData();
				for (BodySelectInfo check:data){
					replace(check);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	private void replace(BodySelectInfo box) {
		String string = box.getBoby().toString();
		// Substring match after stripping spaces from the item name: with selectedString "a,bc",
		// item "b" is checked as well.
		if (selectedString.contains(string.replace(" ",""))){
			box.setSelect(true);
		}
	}

	private void init() {
		adapter = new BodySelectAdapter(c,R.layout.boby_select_item);
		body_gridView = (ExpandGridView) rootView.findViewById(R.id.body_gridView);
		body_gridView.setAdapter(adapter);

		adapter.addAll(selectBodyArray);

		cancelBtn = (TextView) rootView.findViewById(R.id.cancel_btn);
		sureBtn = (TextView) rootView.findViewById(R.id.sure_btn);

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StringBuilder stringBuilder = new StringBuilder();
				List<BodySelectInfo> data = adapter.getData();
				for (BodySelectInfo checkBox:data){
					if (checkBox.getSelect()){
						stringBuilder.append(checkBox.getBoby().toString()+",");
					}
				}
				// Drops the trailing comma, turning "a,b," into "a,b".
				if (stringBuilder.length() > 1) {
					stringBuilder.deleteCharAt(stringBuilder.length() - 1);
				}
				// With nothing checked a toast appears and the dialog stays open; otherwise the
				// callback runs before dismiss.
				if (!TextUtil.notNull(stringBuilder.toString())){
					ToastDialog.showToast(c,"请至少选择一项哦");
				}else {
					callBack.confirm(stringBuilder.toString());
					dismiss();
				}
			}
		});
	}

}

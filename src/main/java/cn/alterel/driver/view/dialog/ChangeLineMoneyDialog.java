/*
 * Bottom popup for changing the per-ton and per-cube prices of one saved route. It shows the
 * route's cities, counties, direct or transfer type and current prices. On confirm, it collects
 * only the price fields that were filled in, tags them with the list position, and posts them as
 * an EventBus message. Subscribers tell them apart by the KEY_ constants.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.MyLineListMsg;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.Map;
import java.util.WeakHashMap;

public class ChangeLineMoneyDialog extends BottomPopupView {
    public static final String KEY_NUMBER = "number";
    public static final String KEY_NEW_PRICE_OF_TON = "price_of_ton";
    public static final String KEY_NEW_PRICE_OF_CUBE = "price_of_cube";

    private MyLineListMsg.ListBean mItem;
    /**
     * List position of the edited route, sent back under KEY_NUMBER so the receiver knows which
     * row to update.
     */
    private int mPosition = -1;

    public ChangeLineMoneyDialog(@NonNull Context context, @NonNull int position, @NonNull MyLineListMsg.ListBean mItem) {
        super(context);
        this.mItem = mItem;
        this.mPosition = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_line_money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_place_of_departure)).setText(mItem.getStart_city_name());
        ((TextView) findViewById(R.id.tv_place_of_departure_range)).setText(mItem.getStart_county_name());
        ((TextView) findViewById(R.id.tv_arrival_place)).setText(mItem.getArrived_city_name());
        ((TextView) findViewById(R.id.tv_arrival_place_range)).setText(mItem.getArrived_county_name());
        TextView tvSwitchWay = findViewById(R.id.tv_switch_way);
        // A transfer-city value of "" or a lone "," counts as direct (直达); any other value counts
        // as transfer (中转).
        if ("".equals(mItem.getTransfer_cities()) || ",".equals(mItem.getTransfer_cities())) {
            tvSwitchWay.setText("直达");
        } else {
            tvSwitchWay.setText("中转");
        }
        ((TextView) findViewById(R.id.tv_price_of_ton)).setText(mItem.getPrice_of_ton() + "/吨");
        ((TextView) findViewById(R.id.tv_price_of_cube)).setText(mItem.getPrice_of_cube() + "/方");

        final EditText etPriceOfTon = findViewById(R.id.et_price_of_ton);
        final EditText etPriceOfCube = findViewById(R.id.et_price_of_cube);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entered as typed text; no number parsing or validation happens here.
                Map<String, Object> mapReturn = new WeakHashMap<String, Object>();
                String priceOfTon = etPriceOfTon.getText().toString();
                String priceOfCube = etPriceOfCube.getText().toString();
                if (!"".equals(priceOfTon)) {
                    mapReturn.put(KEY_NEW_PRICE_OF_TON, priceOfTon);
                }
                if (!"".equals(priceOfCube)) {
                    mapReturn.put(KEY_NEW_PRICE_OF_CUBE, priceOfCube);
                }
                // Posts only when at least one price was entered. For example, ton "300" with an
                // empty cube field sends {price_of_ton: "300", number: position}. With both fields
                // empty nothing is sent, but the dialog still closes.
                if (mapReturn.size() > 0) {
                    mapReturn.put(KEY_NUMBER, mPosition);
                    EventBusUtils.post(new EventMessage<Map>(41, mapReturn));
                }
                // Hides the keyboard before dismissing, since either price field may have had
                // focus.
                KeyboardUtils.hideSoftInput(etPriceOfCube);
                dismiss();
            }
        });
    }
}

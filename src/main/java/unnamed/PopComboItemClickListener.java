package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.radaee.annotui.UIAnnotPopCombo;

public final class PopComboItemClickListener implements AdapterView.OnItemClickListener {
    public final UIAnnotPopCombo popCombo;

    public PopComboItemClickListener(UIAnnotPopCombo uIAnnotPopCombo) {
        this.popCombo = uIAnnotPopCombo;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        UIAnnotPopCombo uIAnnotPopCombo = this.popCombo;
        UIAnnotPopCombo.a(uIAnnotPopCombo, i);
        uIAnnotPopCombo.dismiss();
    }
}

/*
 * Tests binding, showing, editing and deleting a licence plate through the map fragment's plate
 * button; the plate is read back through UserDataHolder's cache. setUp marks the privacy policy
 * accepted and the first run done, removes any stored plate and hosts a fresh map fragment in a
 * plain activity. tearDown removes the plate again so no test sees another's plate. The enter
 * helper fills the bind or edit dialog through its province key, city letter and five boxes, then
 * presses bind. A last test covers the first-run plate screen and the status its colour tab
 * stores.
 */
package com.lorranor.belvinor.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.databinding.LayoutIncludeEditPlateNumberBinding;
import com.lorranor.belvinor.plate.CityAliasBottomDialog;
import com.lorranor.belvinor.plate.PlateNumberInfoDialogFragment;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;
import com.lorranor.belvinor.startapp.InitializeNumberPlateActivity;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.db.UserDataHolder;

/** The map's plate button binds a plate, later shows it and edits or deletes it (MMKV only). */
@RunWith(RobolectricTestRunner.class)
public class PlateEditTest {

    /**
     * The map under test; the dialogs it opens are its child fragments, so shown searches its
     * child fragment manager.
     */
    private BelviNorFragment map;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Rider.start(app);
        // commit writes the flags synchronously, so they are in place before the fragment below is
        // created.
        app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("AGREE_PRIVACY_POLICY_2023", true).putBoolean("isFirstIn", false)
                .putInt("version", 1000).commit();
        // With no plate stored, the first tap on the plate button opens the bind dialog rather
        // than the info dialog.
        UserDataHolder.userDataCache.preferences.removeValueForKey("numberPlateInfo");
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        map = new BelviNorFragment();
        // commitNow attaches the fragment synchronously, and the idle after it runs posted work so
        // viewBinding is ready for the tests.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        Rider.idle();
    }

    @After
    public void tearDown() {
        UserDataHolder.userDataCache.preferences.removeValueForKey("numberPlateInfo");
    }

    /**
     * The stored fields hold other content than their names suggest: the asserts show plateColor
     * holds the full plate, such as 京A12345, and plateNumber holds the province-and-city prefix,
     * such as 沪B.
     */
    private static UserLicensePlateInfo stored() {
        return (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
    }

    /**
     * Idles first so a dialog shown by the preceding click is committed. It returns null for an
     * unknown tag, and the unchecked cast leaves a wrong type to fail where the caller assigns it.
     */
    private <T> T shown(String tag) {
        Rider.idle();
        @SuppressWarnings("unchecked")
        T dialog = (T) map.getChildFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    /** Picks the province key on the alias keyboard and types the city letter and the five characters. */
    private static void enter(UpdatePlateNumberBindingDialogFragment dialog, String province, String city, String number) {
        LayoutIncludeEditPlateNumberBinding edit = dialog.binding.includeEditPlateNumber;
        // Clicking the city name opens the alias keyboard, and only 沪 and 京 are told apart here:
        // any other province string presses the 京 key and the assert below fails.
        edit.cityNameLayout.performClick();
        ("沪".equals(province) ? dialog.binding.includePalateCityAlias.btnHu : dialog.binding.includePalateCityAlias.btnJing).performClick();
        assertEquals(province, edit.cityName.getText().toString());
        edit.cityCode.setText(city);
        // number needs at least five characters, one per box; "12345" puts "1" in box 0 and "5" in
        // box 4.
        for (int i = 0; i < 5; i++) {
            dialog.editTexts.get(i).setText(number.substring(i, i + 1));
        }
        dialog.binding.btnBinding.performClick();
        Rider.idle();
    }

    @Test
    public void bindThenEditPlateFromMap() {
        // With nothing stored, the button opens the bind dialog, tagged
        // PlateNumberBindingDialogFragment but of the same class as the update dialog.
        map.onDebouncedClick(map.viewBinding.licensePlateLayout);
        enter(shown("PlateNumberBindingDialogFragment"), "京", "A", "12345");
        assertEquals("京A12345", stored().plateColor);
        // The map shortens the plate to the prefix, two dots and the last character: 京A12345
        // becomes 京A..5.
        assertEquals("京A..5", map.viewBinding.licensePlateNumberText.getText().toString());

        // later: the same button shows the plate; "edit" opens the form filled with it
        map.onDebouncedClick(map.viewBinding.licensePlateLayout);
        // Once a plate is stored, the same button opens the info dialog, which shows the prefix
        // and the five characters separated by a middle dot.
        PlateNumberInfoDialogFragment info = shown("PlateNumberInfoDialogFragment");
        assertEquals("京A · 12345", info.binding.plateNumberText.getText().toString());
        info.binding.btnEdit.performClick();
        UpdatePlateNumberBindingDialogFragment edit = shown("UpdatePlateNumberBindingDialogFragment");
        // The edit form is filled from the stored plate: city letter A and 5 in the last box.
        assertEquals("A", edit.binding.includeEditPlateNumber.cityCode.getText().toString());
        assertEquals("5", edit.editTexts.get(4).getText().toString());
        enter(edit, "沪", "B", "67890");
        assertEquals("沪B67890", stored().plateColor);
        assertEquals("沪B", stored().plateNumber);
        assertEquals("沪B..0", map.viewBinding.licensePlateNumberText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // tall enough for the whole form, so its last field can take the focus
    public void typedPlateFillsItsBoxesInTurn() {
        map.onDebouncedClick(map.viewBinding.licensePlateLayout);
        UpdatePlateNumberBindingDialogFragment dialog = shown("PlateNumberBindingDialogFragment");
        dialog.binding.includeEditPlateNumber.cityNameLayout.performClick();
        dialog.binding.includePalateCityAlias.btnJing.performClick();
        // Focus starts on the city box, so typing A12345 puts A there and, as each box fills and
        // hands focus on, 1 to 5 into the five character boxes.
        dialog.binding.includeEditPlateNumber.cityCode.requestFocus();
        // the keyboard types into the box that has the focus; each full box hands it on
        for (char c : "A12345".toCharArray()) {
            ((EditText) dialog.getDialog().getWindow().getDecorView().findFocus()).append(String.valueOf(c));
        }
        // "done" on the last box goes on to the displacement
        dialog.binding.includeEditPlateNumber.plateChar5.requestFocus();
        // The done action on the fifth box must move focus to the displacement field, which the
        // next line checks.
        dialog.binding.includeEditPlateNumber.plateChar5.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(dialog.binding.includeEditPlateNumber.displacement.isFocused());
        dialog.binding.btnBinding.performClick();
        Rider.idle();
        // Binding gives the same plate the enter helper produces, which shows each character
        // landed in its own box.
        assertEquals("京A12345", stored().plateColor);
    }

    @Test
    public void unknownCityRefusedAndDeleteRemovesPlate() {
        map.onDebouncedClick(map.viewBinding.licensePlateLayout);
        enter(shown("PlateNumberBindingDialogFragment"), "京", "A", "12345");

        // a city letter the plate list does not hold is refused and the stored plate stays
        map.onDebouncedClick(map.viewBinding.licensePlateLayout);
        ((PlateNumberInfoDialogFragment) shown("PlateNumberInfoDialogFragment")).binding.btnEdit.performClick();
        // Z is a city letter the plate list rejects, so binding is refused with a toast and the
        // stored 京A12345 is kept.
        enter(shown("UpdatePlateNumberBindingDialogFragment"), "京", "Z", "99999");
        assertEquals("错误,请核实车牌是否正确", Rider.lastToast());
        assertEquals("京A12345", stored().plateColor);

        // delete, confirmed in the sheet that follows
        map.onDebouncedClick(map.viewBinding.licensePlateLayout);
        ((PlateNumberInfoDialogFragment) shown("PlateNumberInfoDialogFragment")).binding.btnDelete.performClick();
        // Delete first opens a confirmation sheet, and the plate is removed only by that sheet's
        // delete button.
        CommonResBottomSheetDialogFragment confirm = shown("DeleteConfirmDialogFragment");
        confirm.content.findViewById(com.lorranor.belvinor.R.id.btn_dialog_delete).performClick();
        Rider.idle();
        // With nothing stored, the map label falls back to its unbound text.
        assertNull(stored());
        assertEquals("未绑定", map.viewBinding.licensePlateNumberText.getText().toString());
    }

    @Test
    public void firstRunPlateScreenSavesTheColourPickedByItsTab() {
        // This screen is its own activity rather than a map dialog, so its city picker is looked
        // up in the activity's fragment manager.
        InitializeNumberPlateActivity plate = Robolectric.buildActivity(InitializeNumberPlateActivity.class).setup().get();
        TabLayout colours = plate.findViewById(R.id.tablayout_plate_color);
        assertEquals("蓝牌", colours.getTabAt(1).getText().toString());
        // The colour at tab index 1, whose label is checked just above, is the one that stores
        // plateStatus 2, as asserted at the end.
        Rider.tap(colours.getTabAt(1).view);
        Rider.tap(plate.cityNameLayout);
        Rider.tap(((CityAliasBottomDialog) plate.getSupportFragmentManager().findFragmentByTag("CityAliasBottomDialog"))
                .binding.includePalateCityAlias.btnJing);
        plate.cityCodeEdit.setText("A");
        for (int i = 0; i < 5; i++) {
            // i + 1 puts 1 to 5 into the boxes, giving the plate 京A12345 with the city letter A.
            plate.plateEdits.get(i).setText(String.valueOf(i + 1));
        }
        Rider.tap(plate.findViewById(R.id.btn_binding));
        assertEquals("京A12345", stored().plateColor);
        assertEquals(2, stored().plateStatus);
    }
}

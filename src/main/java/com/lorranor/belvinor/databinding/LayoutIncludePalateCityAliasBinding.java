/*
 * Wraps an inflated GridLayout that holds a grid of buttons and hands each button to callers as a
 * final field. Callers either inflate the layout resource through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up all thirty-one buttons by id in a fixed order and builds the object only once every one is
 * found. Otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final, so getRoot returns the same GridLayout for the life of the object.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutIncludePalateCityAliasBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to GridLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  public final GridLayout rootView;

  /**
   * Thirty-one button fields follow, one per btn_ id, and each holds the view bind found under the
   * id of matching name, such as btn_gansu for btnGansu.
   */
  @NonNull
  public final Button btnChuan;

  @NonNull
  public final Button btnE;

  @NonNull
  public final Button btnGan;

  @NonNull
  public final Button btnGansu;

  @NonNull
  public final Button btnGui;

  @NonNull
  public final Button btnGuizhou;

  @NonNull
  public final Button btnHei;

  @NonNull
  public final Button btnHenan;

  @NonNull
  public final Button btnHu;

  @NonNull
  public final Button btnJi;

  @NonNull
  public final Button btnJilin;

  @NonNull
  public final Button btnJin;

  @NonNull
  public final Button btnJing;

  @NonNull
  public final Button btnLiao;

  @NonNull
  public final Button btnLu;

  @NonNull
  public final Button btnMeng;

  @NonNull
  public final Button btnMin;

  @NonNull
  public final Button btnNing;

  @NonNull
  public final Button btnQing;

  @NonNull
  public final Button btnQiong;

  @NonNull
  public final Button btnShan;

  @NonNull
  public final Button btnShanxi;

  @NonNull
  public final Button btnSu;

  @NonNull
  public final Button btnWan;

  @NonNull
  public final Button btnXiang;

  @NonNull
  public final Button btnXin;

  @NonNull
  public final Button btnYu;

  @NonNull
  public final Button btnYue;

  @NonNull
  public final Button btnYun;

  @NonNull
  public final Button btnZang;

  @NonNull
  public final Button btnZhe;

  /**
   * Stores each view as given and makes no checks; bind is the path that ensures none is null.
   * Arguments are positional, so a new button has to go in the same place here, in the field list
   * and in the constructor call at the end of bind.
   */
  public LayoutIncludePalateCityAliasBinding(@NonNull GridLayout rootView, @NonNull Button btnChuan,
      @NonNull Button btnE, @NonNull Button btnGan, @NonNull Button btnGansu,
      @NonNull Button btnGui, @NonNull Button btnGuizhou, @NonNull Button btnHei,
      @NonNull Button btnHenan, @NonNull Button btnHu, @NonNull Button btnJi,
      @NonNull Button btnJilin, @NonNull Button btnJin, @NonNull Button btnJing,
      @NonNull Button btnLiao, @NonNull Button btnLu, @NonNull Button btnMeng,
      @NonNull Button btnMin, @NonNull Button btnNing, @NonNull Button btnQing,
      @NonNull Button btnQiong, @NonNull Button btnShan, @NonNull Button btnShanxi,
      @NonNull Button btnSu, @NonNull Button btnWan, @NonNull Button btnXiang,
      @NonNull Button btnXin, @NonNull Button btnYu, @NonNull Button btnYue,
      @NonNull Button btnYun, @NonNull Button btnZang, @NonNull Button btnZhe) {
    this.rootView = rootView;
    this.btnChuan = btnChuan;
    this.btnE = btnE;
    this.btnGan = btnGan;
    this.btnGansu = btnGansu;
    this.btnGui = btnGui;
    this.btnGuizhou = btnGuizhou;
    this.btnHei = btnHei;
    this.btnHenan = btnHenan;
    this.btnHu = btnHu;
    this.btnJi = btnJi;
    this.btnJilin = btnJilin;
    this.btnJin = btnJin;
    this.btnJing = btnJing;
    this.btnLiao = btnLiao;
    this.btnLu = btnLu;
    this.btnMeng = btnMeng;
    this.btnMin = btnMin;
    this.btnNing = btnNing;
    this.btnQing = btnQing;
    this.btnQiong = btnQiong;
    this.btnShan = btnShan;
    this.btnShanxi = btnShanxi;
    this.btnSu = btnSu;
    this.btnWan = btnWan;
    this.btnXiang = btnXiang;
    this.btnXin = btnXin;
    this.btnYu = btnYu;
    this.btnYue = btnYue;
    this.btnYun = btnYun;
    this.btnZang = btnZang;
    this.btnZhe = btnZhe;
  }

  /**
   * Meets the ViewBinding contract by returning the GridLayout, the one view callers place on
   * screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any container and the root comes back detached.
   */
  @NonNull
  public static LayoutIncludePalateCityAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false; with
   * attachToParent true and a null parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static LayoutIncludePalateCityAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams for the root, while attachToRoot false keeps
    // attaching under this method's control and makes the inflater return the layout's own root.
    View root = inflater.inflate(R.layout.layout_include_palate_city_alias, parent, false);
    // Attaching happens before bind, so the root is already inside parent if bind then throws for
    // a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root. Lookups run from btn_chuan to btn_zhe and stop at
   * the first gap. If btn_gan and btn_zhe were both absent, only btn_gan would be named.
   */
  @NonNull
  public static LayoutIncludePalateCityAliasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // At that point id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that it names the view being searched for.
      id = R.id.btn_chuan;
      Button btnChuan = ViewBindings.findChildViewById(rootView, id);
      if (btnChuan == null) {
        break missingId;
      }

      id = R.id.btn_e;
      Button btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btn_gan;
      Button btnGan = ViewBindings.findChildViewById(rootView, id);
      if (btnGan == null) {
        break missingId;
      }

      id = R.id.btn_gansu;
      Button btnGansu = ViewBindings.findChildViewById(rootView, id);
      if (btnGansu == null) {
        break missingId;
      }

      id = R.id.btn_gui;
      Button btnGui = ViewBindings.findChildViewById(rootView, id);
      if (btnGui == null) {
        break missingId;
      }

      id = R.id.btn_guizhou;
      Button btnGuizhou = ViewBindings.findChildViewById(rootView, id);
      if (btnGuizhou == null) {
        break missingId;
      }

      id = R.id.btn_hei;
      Button btnHei = ViewBindings.findChildViewById(rootView, id);
      if (btnHei == null) {
        break missingId;
      }

      id = R.id.btn_henan;
      Button btnHenan = ViewBindings.findChildViewById(rootView, id);
      if (btnHenan == null) {
        break missingId;
      }

      id = R.id.btn_hu;
      Button btnHu = ViewBindings.findChildViewById(rootView, id);
      if (btnHu == null) {
        break missingId;
      }

      id = R.id.btn_ji;
      Button btnJi = ViewBindings.findChildViewById(rootView, id);
      if (btnJi == null) {
        break missingId;
      }

      id = R.id.btn_jilin;
      Button btnJilin = ViewBindings.findChildViewById(rootView, id);
      if (btnJilin == null) {
        break missingId;
      }

      id = R.id.btn_jin;
      Button btnJin = ViewBindings.findChildViewById(rootView, id);
      if (btnJin == null) {
        break missingId;
      }

      id = R.id.btn_jing;
      Button btnJing = ViewBindings.findChildViewById(rootView, id);
      if (btnJing == null) {
        break missingId;
      }

      id = R.id.btn_liao;
      Button btnLiao = ViewBindings.findChildViewById(rootView, id);
      if (btnLiao == null) {
        break missingId;
      }

      id = R.id.btn_lu;
      Button btnLu = ViewBindings.findChildViewById(rootView, id);
      if (btnLu == null) {
        break missingId;
      }

      id = R.id.btn_meng;
      Button btnMeng = ViewBindings.findChildViewById(rootView, id);
      if (btnMeng == null) {
        break missingId;
      }

      id = R.id.btn_min;
      Button btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btn_ning;
      Button btnNing = ViewBindings.findChildViewById(rootView, id);
      if (btnNing == null) {
        break missingId;
      }

      id = R.id.btn_qing;
      Button btnQing = ViewBindings.findChildViewById(rootView, id);
      if (btnQing == null) {
        break missingId;
      }

      id = R.id.btn_qiong;
      Button btnQiong = ViewBindings.findChildViewById(rootView, id);
      if (btnQiong == null) {
        break missingId;
      }

      id = R.id.btn_shan;
      Button btnShan = ViewBindings.findChildViewById(rootView, id);
      if (btnShan == null) {
        break missingId;
      }

      id = R.id.btn_shanxi;
      Button btnShanxi = ViewBindings.findChildViewById(rootView, id);
      if (btnShanxi == null) {
        break missingId;
      }

      id = R.id.btn_su;
      Button btnSu = ViewBindings.findChildViewById(rootView, id);
      if (btnSu == null) {
        break missingId;
      }

      id = R.id.btn_wan;
      Button btnWan = ViewBindings.findChildViewById(rootView, id);
      if (btnWan == null) {
        break missingId;
      }

      id = R.id.btn_xiang;
      Button btnXiang = ViewBindings.findChildViewById(rootView, id);
      if (btnXiang == null) {
        break missingId;
      }

      id = R.id.btn_xin;
      Button btnXin = ViewBindings.findChildViewById(rootView, id);
      if (btnXin == null) {
        break missingId;
      }

      id = R.id.btn_yu;
      Button btnYu = ViewBindings.findChildViewById(rootView, id);
      if (btnYu == null) {
        break missingId;
      }

      id = R.id.btn_yue;
      Button btnYue = ViewBindings.findChildViewById(rootView, id);
      if (btnYue == null) {
        break missingId;
      }

      id = R.id.btn_yun;
      Button btnYun = ViewBindings.findChildViewById(rootView, id);
      if (btnYun == null) {
        break missingId;
      }

      id = R.id.btn_zang;
      Button btnZang = ViewBindings.findChildViewById(rootView, id);
      if (btnZang == null) {
        break missingId;
      }

      id = R.id.btn_zhe;
      Button btnZhe = ViewBindings.findChildViewById(rootView, id);
      if (btnZhe == null) {
        break missingId;
      }

      // The cast to GridLayout runs only after every child check passes, so a missing id is
      // reported before a wrong root type would be.
      return new LayoutIncludePalateCityAliasBinding((GridLayout) rootView, btnChuan, btnE, btnGan,
          btnGansu, btnGui, btnGuizhou, btnHei, btnHenan, btnHu, btnJi, btnJilin, btnJin, btnJing,
          btnLiao, btnLu, btnMeng, btnMin, btnNing, btnQing, btnQiong, btnShan, btnShanxi, btnSu,
          btnWan, btnXiang, btnXin, btnYu, btnYue, btnYun, btnZang, btnZhe);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned or partly built when a child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

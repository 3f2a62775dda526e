/*
 * Epoxy row model for one program. createView builds a FriendProgramItemHolder, and bind fills the
 * holder's icon and name from userProgram and attaches click listeners. userProgram must be set
 * before bind, because bind throws UninitializedPropertyAccessException when it is null. editMode
 * decides which icon and which listener variant the action button gets.
 */
package app.friends.programs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.UserProgram;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.Sdk27PropertiesKt;

public class FriendProgramItem extends BaseEpoxyModel {
	public UserProgram userProgram;
	public boolean editMode;
	public Function1<? super UserProgram, Unit> onItemClick;
	public Function1<? super UserProgram, Unit> onActionClick;

	@Override
	public void bind(ComponentBase component) {
		FriendProgramItemHolder holder = (FriendProgramItemHolder) component;
		Intrinsics.checkNotNullParameter(holder, "$this$bind");
		// The whole row view gets listener variant 0, which is handed this model.
		Extensions.clicks(holder.getView(), 0L, new FriendProgramItemClickListener(0, this), 1);

		ImageView imgProgramIcon = holder.imgProgramIcon;
		if (imgProgramIcon == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgProgramIcon");
			throw null;
		}
		UserProgram programForImage = userProgram;
		if (programForImage == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userProgram");
			throw null;
		}
		String image = programForImage.getImage();
		// The icon comes from the program's image value wrapped in an Image. The remaining Image
		// and loadImage arguments are fixed values.
		Extensions.loadImage(imgProgramIcon, new Image(image, null, null, null, 14, null), true, false, null, false, 28);

		TextView txtProgramName = holder.txtProgramName;
		if (txtProgramName == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtProgramName");
			throw null;
		}
		UserProgram programForName = userProgram;
		if (programForName == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userProgram");
			throw null;
		}
		String name = programForName.getName();
		// A missing name shows as an empty label and does not throw, unlike a missing program
		// above.
		if (name == null) {
			name = "";
		}
		txtProgramName.setText(name);

		// In edit mode the action button shows a delete icon with listener variant 1; otherwise it
		// shows an arrow with variant 2.
		if (editMode) {
			Sdk27PropertiesKt.setImageResource(holder.getActionButton(), R.drawable.ic_delete);
			Extensions.clicks(holder.getActionButton(), 0L, new FriendProgramItemClickListener(1, this), 1);
		} else {
			Sdk27PropertiesKt.setImageResource(holder.getActionButton(), R.drawable.ic_arrow_right_secondary);
			Extensions.clicks(holder.getActionButton(), 0L, new FriendProgramItemClickListener(2, this), 1);
		}
	}

	@Override
	public ComponentBase createView(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		return new FriendProgramItemHolder(context);
	}

	/**
	 * Returns the bound program and, like bind, throws UninitializedPropertyAccessException if
	 * none has been set yet.
	 */
	public final UserProgram getUserProgram() {
		UserProgram program = userProgram;
		if (program == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userProgram");
			throw null;
		}
		return program;
	}
}

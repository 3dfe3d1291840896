/*
 * Runs one of several unrelated actions on a captured target object, chosen by an integer tag, so
 * one Runnable class can stand in for many small callbacks. The creator must pair each tag with a
 * target of the type that branch casts to; a mismatch throws ClassCastException when run()
 * executes, not at construction. Tags 0 through 20 each have their own branch, and any other
 * value, negative ones included, collapses the bottom sheet of an IntelligentPlanSwitchListener's
 * fragment. Work happens on whichever thread calls run(), and tag 15 blocks that thread in a loop
 * of sleeps lasting tens of seconds or more.
 */
package androidx.constraintlayout.helper.widget

import android.text.TextUtils
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.czhj.sdk.common.track.AdTracker
import com.czhj.sdk.common.utils.ImageManager
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.lorranor.db.belvinor.BelviNorDataHolder
import com.lorranor.db.belvinor.model.CityLicensePlateModel
import com.lorranor.db.belvinor.model.BelviNorDataEntity
import com.lorranor.belvinor.aimless.MotuAimlessActivity
import com.lorranor.belvinor.main.ui.home.HomeFragment
import com.lorranor.belvinor.main.ui.routing.common.RoutingTabSelectedListener
import com.lorranor.belvinor.belviNor.BelviNorFragment
import com.lorranor.belvinor.belviNor.BelviNorViewModel
import com.lorranor.belvinor.track.service.TrackPointCacheManager
import com.lorranor.belvinor.track.session.TrackSessionRepository
import com.lorranor.belvinor.user.UserInfoActivity
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo
import com.sigmob.windad.Splash.WindSplashAD
import app.db.UserDataHolder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import app.explore.points.PointTrailingListener
import app.home.callbacks.IntelligentPlanSwitchListener

public class DeleteRecordClickListener(
    val tag: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> Carousel.a(target as Carousel)
            1 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            2 -> (target as AdTracker).deleteDB()
            3 -> (target as ImageManager.BitmapLoadedListener).onBitmapLoadFailed()
            4 -> CarouselLayoutManager.a(target as CarouselLayoutManager)
            5 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            6 -> {
                val tabListener = target as RoutingTabSelectedListener
                val activity = tabListener.activity
                // The bound check keeps getTabAt from being asked for an index past the last tab,
                // and a null tab is skipped too, so a stale tabIndex leaves the current selection
                // unchanged.
                if (activity.tabIndex < activity.binding.tabLayout.getTabCount()) {
                    val tabAt = activity.binding.tabLayout.getTabAt(activity.tabIndex)
                    if (tabAt != null) {
                        tabAt.select()
                    }
                }
            }

            7 -> (target as BelviNorFragment).updatePlateText()
            8 -> (target as BelviNorViewModel).loadBelviNorData()
            9 -> com.sigmob.sdk.base.o.e(target as com.sigmob.sdk.base.o)
            10 -> {
                val leadingLoadStateAdapter = target as LeadingLoadStateAdapter<*>
                leadingLoadStateAdapter.g = false
                leadingLoadStateAdapter.g()
            }

            11 -> {
                val trailingLoadStateAdapter = target as TrailingLoadStateAdapter<*>
                trailingLoadStateAdapter.i = false
                trailingLoadStateAdapter.g()
                var listener: PointTrailingListener? = trailingLoadStateAdapter.g
                if (listener != null) {
                    val explorePointListPageFragment = listener.fragment
                    // Reloads the page for the fragment's own labelId with false as the second
                    // flag; nothing is reloaded when no listener is attached.
                    explorePointListPageFragment.viewModel.loadPage(
                        explorePointListPageFragment.labelId,
                        false
                    )
                }
            }

            12 -> (target as Disposable).dispose()
            13 -> {
                val manager = target as TrackPointCacheManager
                try {
                    // Any Exception from the deletion is swallowed, so storage failures never
                    // reach the caller of run().
                    manager.storage.deleteRecord()
                } catch (e: Exception) {
                    // 忽略异常
                }
            }

            14 -> {
                val ref = target as Ref.ObjectRef<*>
                // A null element is skipped, so running this before the reference is filled does
                // nothing.
                val disposableHandle = ref.element as DisposableHandle?
                if (disposableHandle != null) {
                    disposableHandle.dispose()
                }
            }

            15 -> {
                val repository = target as TrackSessionRepository
                XLog.e("\u8ff9\u670d\u52a1-TrackSessionRepository--------->>\u3010\u667a\u80fd\u8865\u53d1\u3011\u7ebf\u7a0b\u5df2\u542f\u52a8\u3002")
                // The delay starts at 30000 ms (30 s) and is set back to that value after each
                // pass that finds a track, while an unexpected error raises it to 300000 ms (5
                // min) for the next sleep.
                repository.retryDelayMillis = 30000L
                // 循环补发缓存的轨迹点，直到没有待补发的轨迹或线程被中断
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        // Each pass sleeps first, so the first resend happens at least 30 s after
                        // the loop starts; an interrupt during the sleep lands in the
                        // InterruptedException handler.
                        Thread.sleep(repository.retryDelayMillis)
                        repository.storage.dao.cleanUp().blockingAwait()
                        // Only the first pending track ID is used per pass; an empty list turns
                        // into null through orElse, which ends the loop below.
                        val trackId: Long? = repository.storage.dao.pendingTrackIds().blockingGet()
                            .stream().findFirst().orElse(null)
                        if (trackId != null) {
                            XLog.b(
                                "\u8ff9\u670d\u52a1-TrackSessionRepository--------->>\u3010\u667a\u80fd\u8865\u53d1\u3011\u5728 " +
                                    repository.retryDelayMillis / 1000L + " \u79d2\u540e, \u5c1d\u8bd5\u8865\u53d1 TrackID: " + trackId
                            )
                            val storage = repository.storage
                            val points = storage.dao.loadPointsByTrackId(trackId).blockingGet()
                            // A track with no stored points is not resent, yet the loop still
                            // continues, so the next pass asks for the first pending ID again.
                            if (points != null && !points.isEmpty()) {
                                repository.reuploadTrack(points)
                            }
                            // continue jumps past the break at the bottom, so the loop lives on
                            // for as long as the pending query returns an ID.
                            repository.retryDelayMillis = 30000L
                            continue
                        }
                        // With no pending ID, control falls through to the break, so an empty
                        // queue stops the loop instead of polling forever.
                        XLog.e("\u8ff9\u670d\u52a1-TrackSessionRepository--------->>\u3010\u667a\u80fd\u8865\u53d1\u3011\u6570\u636e\u5e93\u5df2\u65e0\u5f85\u8865\u53d1\u6570\u636e, \u7ebf\u7a0b\u8fdb\u5165\u4f11\u7720\u3002")
                    } catch (e: InterruptedException) {
                        // Restoring the interrupt flag lets the break below end the loop and keeps
                        // the interrupted status visible to code running on this thread
                        // afterwards.
                        Thread.currentThread().interrupt()
                    } catch (e: Exception) {
                        XLog.d(
                            "\u8ff9\u670d\u52a1-TrackSessionRepository--------->>\u3010\u667a\u80fd\u8865\u53d1\u3011\u7ebf\u7a0b\u53d1\u751f\u672a\u77e5\u4e25\u91cd\u9519\u8bef!",
                            e
                        )
                        // After an unexpected error the next sleep is 5 minutes instead of 30 s,
                        // and the loop goes on rather than stopping.
                        repository.retryDelayMillis = 300000L
                        continue
                    }
                    break
                }
                // Reached after either exit from the loop: an empty queue or an interrupt.
                repository.retryRunning.set(false)
                XLog.e("\u8ff9\u670d\u52a1-TrackSessionRepository--------->>\u3010\u667a\u80fd\u8865\u53d1\u3011\u7ebf\u7a0b\u5df2\u4f11\u7720\u3002")
            }

            16 -> WindSplashAD.h(target as WindSplashAD)

            17 -> {
                val aimlessModel = (target as MotuAimlessActivity).viewModel
                val state = aimlessModel.stateLiveData
                val route = aimlessModel.routeLiveData
                // 清空地图搜索
                if (!aimlessModel.searchEnabled) {
                    // With search disabled, both LiveData values are cleared and no restriction
                    // data is loaded.
                    route.value = null
                    state.value = null
                } else {
                    val context = aimlessModel.repository.context
                    val handler = BelviNorDataHolder.handler
                    var data: List<BelviNorDataEntity>? = null
                    // 限行判断
                    val motuUserInfo =
                        UserDataHolder.userDataCache.getLicensePlateInfo() as UserLicensePlateInfo?
                    if (motuUserInfo == null || TextUtils.isEmpty(motuUserInfo.plateNumber)) {
                        // 获取道路功能
                        try {
                            // Without a stored plate, or with an empty plate number, the full
                            // entity set is loaded; a failure is printed and leaves data null,
                            // which skips the drawing below.
                            data = handler.loadEntities()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // 城市+限行
                        val entity: CityLicensePlateModel = handler.findCityPlateByCode(
                            context,
                            motuUserInfo.plateNumber
                        )
                        val cityCode = entity.cityCode
                        // The plate code is plain string concatenation, e.g. provinceCode "X" and
                        // code "12" give "X12", and it goes with the city code and plate status to
                        // narrow the entities.
                        val plateCode: String = entity.provinceCode + entity.code
                        // 获取道路功能
                        data = handler.findPlateEntities(
                            motuUserInfo.plateStatus,
                            cityCode,
                            plateCode
                        )
                    }
                    // A null or empty result leaves both LiveData values as they were; they are
                    // overwritten only when at least one entity came back.
                    if (data != null && data.size > 0) {
                        // 分类面和线
                        val areaList: MutableList<Array<LatLng?>?> =
                            java.util.ArrayList<Array<LatLng?>?>()
                        val lineList: MutableList<Array<LatLng?>?> =
                            java.util.ArrayList<Array<LatLng?>?>()
                        // 坐标点组合
                        for (entity in data) {
                            // Null entities and entities without coordinates are skipped, so every
                            // stored array holds at least one point, in the original order.
                            if (entity == null || entity.coordinate == null || entity.coordinate.size == 0) {
                                continue
                            }
                            val latLngs = arrayOfNulls<LatLng>(entity.coordinate.size)
                            for (i in entity.coordinate.indices) {
                                // 经纬度转换
                                val coordinate = entity.coordinate.get(i)
                                latLngs[i] = LatLng(coordinate.latitude, coordinate.longitude)
                            }
                            // 面元素
                            if (1 == entity.isArea) {
                                // isArea equal to 1 marks a polygon and 0 marks a polyline; any
                                // other value is dropped from both lists.
                                areaList.add(latLngs)
                            }
                            // 线元素
                            if (entity.isArea == 0) {
                                lineList.add(latLngs)
                            }
                        }
                        // Areas go to routeLiveData and lines to stateLiveData through setValue,
                        // which LiveData only allows on the main thread.
                        route.setValue(areaList)
                        state.setValue(lineList)
                    }
                }
            }
            18 -> {
                val userInfoActivity = target as UserInfoActivity
                // TextUtils.isEmpty treats null and "" alike, so either one shows the fixed
                // placeholder instead of a blank name.
                userInfoActivity.txtNickName.text =
                    if (TextUtils.isEmpty(userInfoActivity.userInfo.nickName)) "请编辑昵称" else userInfoActivity.userInfo.nickName
            }

            19 -> (target as MainThreadDisposable).onDispose()
            20 -> (target as HomeFragment).refreshView()
            else -> (target as IntelligentPlanSwitchListener).fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }
}

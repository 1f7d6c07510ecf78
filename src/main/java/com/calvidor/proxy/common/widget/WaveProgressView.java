/*
 * Draws a circular progress gauge: a fluid level with two scrolling wave layers, clipped to a
 * circle inside an offscreen bitmap, plus white bubbles that rise from the bottom and fade near
 * the surface. Setup happens once in onMeasure, which sizes the bitmap and builds the wave control
 * points; until then drawWave returns early. Each onDraw renders the waves and queues a
 * frameHandler message that shifts the wave offsets and invalidates, so frames keep coming. A
 * background thread started by start() spawns bubbles into the shared particles list, while
 * drawParticles on the UI thread moves, fades and removes them; stop() ends that thread.
 */
package com.calvidor.proxy.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import core.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WaveProgressView extends View {

    //绘制进度的画笔
    public Paint wavePaint;
    /**
     * Paints the back wave in waveForegroundColor, while wavePaint paints the front wave.
     */
    public Paint waveBackPaint;
    //绘制背景的画笔
    public Paint bgPaint;
    /**
     * Strokes the circle outline borderWidth pixels wide in borderColor.
     */
    public Paint borderPaint;

    /**
     * Horizontal shifts added to every wave point, kept in [0, waveWidth) by advanceFrame; the
     * front one grows by frontSpeed and the back one by backSpeed per frame.
     */
    public float frontOffsetX;
    public float backOffsetX;

    public final String TAG = WaveProgressView.class.getSimpleName();

    //进度条宽度
    public int waveWidth;

    public Paint textPaint;

    public Paint fillPaint;
    //波峰高度
    public int waveStep;
    //两条 wave的路径
    public Path frontPath , backPath;
    // 屏幕刷新时间
    public int frameDelay = 20;

    //前景波形偏移速度，值设置越大速度越快
    public float  backSpeed = 1.0f;
    //背景波形偏移速度，值设置越大速度越快
    public float  frontSpeed = 1.5f;

    // 是否初始化完成
    public boolean initialzed = false;
    //两条 wave的波形顶点序列
    public List<Point> frontPoints ,  backPoints;
    //控件高度
    public int boxHeight;
    //控件宽度
    public int boxWidth;
    //波形组成的circle
    public boolean circle = false;

    /**
     * Offscreen ARGB surface the size of the view; drawWave paints into it through bitmapCanvas
     * and onDraw copies it to the screen.
     */
    public Bitmap bitmap;
    public int circleGap;

    public Canvas bitmapCanvas;
    /**
     * Fill percent: the wave surface sits boxHeight * progress / 100 above the bottom, and values
     * above 90 slow the bubbles and lower the spawn cap.
     */
    public int progress;

    public int waveColor;

    public int borderColor  = Color.WHITE;
    public int borderWidth = 1;

    public int bgColor = Color.BLACK;

    public int waveForegroundColor;
    // 进度位置
    public int levelOffset;

    public RectF clipRect;
    /**
     * Middle of the view, (0,0) until onMeasure replaces it; bubble edge tests measure from it.
     */
    public Point center;

    // The particle thread adds while the UI thread removes and replaces, so each call is synchronized.
    public List<WaveParticle> particles = Collections.synchronizedList(new ArrayList<>());

    public boolean paused = false;

    /**
     * Current bubble spawner; a running spawner exits once this no longer points at it, so
     * clearing or replacing it ends the old loop.
     */
    public volatile Thread waveThread;

    public Random random = new Random();

    /**
     * Handler() with no looper binds to the creating thread's looper, so advanceFrame runs on the
     * thread that built the view; drawWave posts message 0 here after each render.
     */
    public Handler frameHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            //推进波形偏移
            advanceFrame();
        }
    };

    /**
     * Cleared by stop(); the spawner checks it each turn, and onDraw keeps drawing bubbles while
     * it is set or any remain.
     */
    public volatile boolean running = true;
    //粒子透明度
    public int maxAlpha = 153;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes must run first because initPaints copies the colors it reads into the paints.
     */
    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //读取自定义属性
        initAttributes(context, attrs, defStyleAttr);

        //初始化绘制波形需要的画笔等
        initPaints();

    }

    //设置进度
    public void setProgress(int progress) {
        // levelOffset is the distance from the top to the surface: progress 30 with boxHeight 300
        // gives 70 * 300 / 100 = 210. Before measuring boxHeight is 0, so onMeasure recomputes it.
        // postInvalidate lets this be called off the UI thread.
        this.progress = progress;
        this.levelOffset = (100 - progress) * boxHeight / 100;
        //刷新UI
        postInvalidate();
    }


    //设置 后景 renderColor
    public void setWaveBackGroundColor(int waveBackGroundColor) {
        bgColor = waveBackGroundColor;
        // drawWave recolors bgPaint every frame from bgColor below 100 percent, so the change
        // shows on the next frame.
        bgPaint.setColor(waveBackGroundColor);

    }
    //设置 renderColor
    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
        wavePaint.setColor(waveColor);
    }

    //设置 前景 renderColor
    public void setWaveForeGroundColor(int waveForeGroundColor) {
        this.waveForegroundColor = waveForeGroundColor;
        waveBackPaint.setColor(waveForeGroundColor);
    }

    public int getProgress() {
        return progress;
    }

    public int getWaveColor() {
        return waveColor;
    }

    public int getWaveForeGroundColor() {
        return waveForegroundColor;
    }

    /**
     * These defaults replace the field initializers: borderColor falls back to black and bgColor
     * to white. recycle returns the TypedArray to the pool and must be its last use.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.WaveProgressView, defStyleAttr, 0);
        waveColor = attributes.getColor(R.styleable.WaveProgressView_waveColor, Color.RED);
        waveForegroundColor = attributes.getColor(R.styleable.WaveProgressView_waveForegroundColor, Color.BLACK);
        circle = attributes.getBoolean(R.styleable.WaveProgressView_waveCircle, false);
        progress = attributes.getInteger(R.styleable.WaveProgressView_Progress, 0);
        borderColor = attributes.getColor(R.styleable.WaveProgressView_borderLineColor, Color.BLACK);
        bgColor = attributes.getColor(R.styleable.WaveProgressView_bgroundColor, Color.WHITE);

        attributes.recycle();
    }

    /**
     * Paints take the current color fields, so initAttributes must already have run; center is
     * (0,0) here because the sizes are still 0.
     */
    public final void initPaints() {
        frontPoints = new ArrayList<>();
        backPoints = new ArrayList<>();
        //初始化进度绘制画笔
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //初始化 进度下层颜色 绘制画笔
        waveBackPaint = new Paint();
        waveBackPaint.setAntiAlias(true);
        waveBackPaint.setColor(waveForegroundColor);
        waveBackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //进度条的 path path
        frontPath = new Path();
        backPath = new Path();

        textPaint = new Paint();
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        center = new Point(boxWidth / 2, boxHeight / 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制波浪
        drawWave();
        // The bitmap exists only once a near-square measure has set up the size.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // After stop(), bubbles still on screen keep animating until drawParticles removes the
        // last one.
        if (running || !particles.isEmpty()) {
            drawParticles(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Setup runs once, and only when the measured sides differ by less than 150 px: 400 x 520
        // qualifies, 400 x 600 does not, and then drawing stays inert.
        if ((!initialzed) && (Math.abs((getMeasuredHeight() - getMeasuredWidth())) < 150)) {
            boxHeight = getMeasuredHeight();
            boxWidth = getMeasuredWidth();
            levelOffset = (100 - progress) * boxHeight/100;
            if (levelOffset < 0) {
                levelOffset = 0;
            }
            // A view height of 300 gives a wave step of 20 px.
            waveStep = (boxHeight) / 15;
            waveWidth = getMeasuredWidth();
            bitmap = Bitmap.createBitmap(boxWidth, boxHeight, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);

            // Nine points spaced waveWidth / 4 apart run from -waveWidth to +waveWidth. Their y
            // follows base, lower, base, higher (y grows downward) and repeats every four points,
            // so one wavelength equals waveWidth and an offset of waveWidth looks the same as 0.
            for (int j = 0; j < 9; j++) {
                int py =0, py2 = 0;
                switch (j % 4) {
                    case 1:
                        py =  boxHeight + waveStep;
                        py2 =  boxHeight + waveStep;
                        break;
                    case 2:
                        py =  boxHeight;
                        py2 =  boxHeight;
                        break;
                    case 3:
                        py =  boxHeight - waveStep;
                        py2 =  boxHeight - waveStep;
                        break;
                    case 0:
                        py =  boxHeight;
                        py2 =  boxHeight;
                        break;
                    default:
                        py = 0;
                        py2 = 0;
                        break;
                }

                // Both layers start from identical points and differ only in offset speed; with
                // waveWidth 400 and j 3, x = -400 + 1200 / 4 = -100.
                Point p1 = new Point(-waveWidth + waveWidth * j / 4, py);
                Point p2 = new Point(-waveWidth + waveWidth * j / 4, py2);
                frontPoints.add(p1);
                backPoints.add(p2);
            }

            center = new Point(boxWidth / 2, boxHeight / 2);

            // For a 200 x 200 box: radius 100, half diagonal sqrt(100^2 + 100^2) ≈ 141.4, gap =
            // 141 / 2 + 100 / 2 = 70 + 50 = 120, clipRect spans -20..220, and circleGap = 141 -
            // 100 = 41.
            int radius = boxHeight < boxWidth ? (boxHeight / 2) : (boxWidth / 2);
            double sqrt = Math.sqrt((float) (Math.pow(boxHeight / 2, 2) + Math.pow(boxWidth / 2, 2)));
            int gap = ((int) (sqrt + 0.5) / 2)  + radius / 2;

            clipRect = new RectF(boxWidth / 2 - gap, boxHeight / 2 - gap, boxWidth / 2 + gap, boxHeight / 2 + gap);

            circleGap = (int) (sqrt + 0.5) - radius;
            initialzed = true;
        }
    }

    /**
     * Clears running even when no thread exists, unlike stopThread, which then does nothing; the
     * interrupt cuts the spawner's sleep short so it sees the change sooner.
     */
    public void stop() {
        running = false;
        if (waveThread != null) {
            waveThread.interrupt();
            waveThread = null;
        }
    }

    public void stopThread() {
        if (waveThread != null) {
            running = false;
            waveThread.interrupt();
            waveThread = null;
        }
    }
    /**
     * Sets running before startThread so a new spawner's loop condition holds; if a spawner is
     * alive, only the flag changes.
     */
    public void start() {
        running = true;
        startThread();
    }

    /**
     * Euclidean distance, truncated toward zero to an int.
     */
    public int distance(Point p, Point q) {
        float dx = p.x - q.x;
        float dy = p.y - q.y;
        return (int) Math.sqrt(Math.pow(dx, 2) +  Math.pow(dy, 2));
    }

    /**
     * Iterates a snapshot so the spawner can add during the loop, while removals and updates go to
     * the live list; level is the fluid height in pixels from the bottom.
     */
    public final void drawParticles(Canvas canvas) {
        Paint mPainter = new Paint();
        mPainter.reset();
        mPainter.setColor(Color.WHITE);
        mPainter.setAlpha(maxAlpha);
        List<WaveParticle> tasks = new ArrayList<>(particles);
        int level = boxHeight * progress / 100;

        for (WaveParticle particle : tasks) {
            if (particle == null) {
                continue;
            }
            // A bubble is dropped, and not drawn this frame, once its next step would reach the
            // top edge or it has fully faded.
            if (particle.getY() - particle.getSpeedY() <= 0 || particle.getAlpha() == 0) {
                particles.remove(particle);
            } else {
                int indexOf = particles.indexOf(particle);
                // Once a particle's center is edgeDistance from center, its x is pinned to the
                // circle edge at its height instead of drifting.
                int edgeDistance = boxWidth / 2 - particle.getRadius();
                int distance = distance(center, new Point((int) particle.getX(),  (int) particle.getY() ));
                // A bubble exactly at center.x drifts by speedX even at the edge, since neither
                // pinning branch matches.
                if (particle.getX() < center.x && distance >= edgeDistance) {
                    particle.setX( center.x - calcSideOffset(particle));
                } else if (particle.getX() > center.x && distance >= edgeDistance) {
                    particle.setX( center.x + calcSideOffset(particle));
                } else  {
                    particle.setX(particle.getX() + particle.getSpeedX());
                }
                // Near full, bubbles rise a steady 1 px per frame instead of speedY.
                if (progress > 90) {
                    particle.setY(particle.getY() - 1);
                } else {
                    particle.setY(particle.getY() - particle.getSpeedY());
                }

                // l0 is the height of the bubble's top above the bottom; _ly is how far that top
                // lies below the surface.
                int l0 = boxHeight - (int) particle.getY() - particle.getRadius();
                int _ly = level - l0;
                // At or above the surface the bubble turns transparent and is removed next frame;
                // because this catches _ly <= 0, frames below is always positive.
                if (l0 >= level) {
                    particle.setAlpha(0);
                } else if (_ly < 100) {
                    float frames = _ly / particle.getSpeedY();
                    particle.setAlpha(particle.getAlpha() - (int) (maxAlpha / frames));
                    if (particle.getAlpha() < 0) {
                        particle.setAlpha(0);
                    }
                }
                mPainter.setAlpha(particle.getAlpha());
                particles.set(indexOf, particle);
                canvas.drawCircle(particle.getX(), particle.getY(), particle.getRadius(), mPainter);
            }
        }
        // Requests another frame at once, so while bubbles are drawn the view redraws
        // continuously, not only every frameDelay.
        invalidate();
    }

    /**
     * Depends on onMeasure's setup: the empty-points return also guards bitmapCanvas, which is
     * created in the same step.
     */
    public void drawWave() {
        frontPath.reset();
        backPath.reset();

        if (frontPoints.isEmpty() || backPoints.isEmpty()) {
            return;
        }

        // Every y is lifted by the fill height: boxHeight 300 at progress 50 moves the base line
        // from 300 to 150 and the control points to 170 and 130.
        frontPath.moveTo(frontPoints.get(0).x + frontOffsetX, frontPoints.get(0).y - boxHeight * progress/100);
        backPath.moveTo(backPoints.get(0).x + backOffsetX, backPoints.get(0).y - boxHeight * progress/100);

        int i = 0;
        // With nine points, i takes 0, 2, 4 and 6, giving four quadratic segments with odd points
        // as controls and even points as ends, and leaves i at 8, the last point.
        while (i < frontPoints.size() - 2) {
            frontPath.quadTo(    frontPoints.get(i + 1).x + frontOffsetX,
                    frontPoints.get(i + 1).y - boxHeight * progress/100,
                    frontPoints.get(i + 2).x + frontOffsetX,
                    frontPoints.get(i + 2).y - boxHeight * progress/100);
            backPath.quadTo( backPoints.get(i + 1).x + backOffsetX,
                    backPoints.get(i + 1).y - boxHeight * progress/100,
                    backPoints.get(i + 2).x + backOffsetX,
                    backPoints.get(i + 2).y - boxHeight * progress/100);
            i += 2;
        }

        // Dropping to the bottom edge at both ends closes each wave into a filled shape below its
        // surface.
        frontPath.lineTo(frontPoints.get(i).x + frontOffsetX, boxHeight);
        frontPath.lineTo(frontPoints.get(0).x + frontOffsetX, boxHeight);
        frontPath.close();

        backPath.lineTo(backPoints.get(i).x + backOffsetX, boxHeight);
        backPath.lineTo(backPoints.get(0).x + backOffsetX, boxHeight);
        backPath.close();

        // At 100 percent the disc takes the wave color, so no background shows in the troughs near
        // the top.
        if(progress == 100){
            bgPaint.setColor(waveColor);
        } else {
            bgPaint.setColor(bgColor);
        }
        //波浪画圈形状
        bitmapCanvas.drawCircle(boxWidth / 2 , boxHeight / 2, boxWidth / 2, bgPaint);
        // SRC_IN keeps front-wave pixels only where the disc already has alpha, cutting the wave
        // to the circle; the mode is then reset so other draws with this paint are normal.
        wavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        bitmapCanvas.drawPath(frontPath, wavePaint);
        wavePaint.setXfermode(null);

        // SRC_ATOP also paints only over existing pixels and keeps their alpha, so the back wave
        // stays inside the circle and covers the front wave where they overlap.
        waveBackPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        bitmapCanvas.drawPath(backPath, waveBackPaint);
        waveBackPaint.setXfermode(null);

        // Inset by borderWidth so the stroke, centered on its radius, is not cut off at the bitmap
        // edge.
        bitmapCanvas.drawCircle(boxWidth / 2 , boxHeight / 2, boxWidth / 2 - borderWidth, borderPaint);

        // Each render queues the next offset step; advanceFrame invalidates, which calls onDraw
        // and this method again, so the loop repeats about every frameDelay ms.
        frameHandler.sendEmptyMessageDelayed(0,  frameDelay);
    }


    /**
     * Offsets wrap to 0 at waveWidth, and because the point pattern repeats every waveWidth the
     * jump is invisible; frontSpeed 1.5 with waveWidth 300 wraps after 200 frames.
     */
    public final void advanceFrame() {
        frontOffsetX = frontOffsetX + frontSpeed;
        if (frontOffsetX >= waveWidth) {
            frontOffsetX = 0;
        }

        backOffsetX = backOffsetX + backSpeed;
        if (backOffsetX >= waveWidth) {
            backOffsetX = 0;
        }

        invalidate();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    /**
     * synchronized so two callers cannot both pass the liveness check and start two spawners.
     */
    public final synchronized void startThread() {
        if (waveThread != null && waveThread.isAlive()) {
            return;
        }

        // waveThread is assigned before start(), so the new thread finds itself there on its first
        // check.
        waveThread = new Thread() {
            @Override
            public void run() {
                // Exits when running is cleared or another thread has replaced this one; an interrupt
                // alone just ends the current sleep.
                while (running && waveThread == this) {
                    WaveParticle particle = new WaveParticle();
                    // Redrawn until nonzero, so the radius is 1 to 15.
                    int radius = random.nextInt(16);
                    while (radius == 0) {
                        radius = random.nextInt(16);
                    }
                    // Rejecting values under 0.2 leaves speedY = speed * 5 in [1, 5).
                    float speed = random.nextFloat();
                    while (speed * 5 < 1) {
                        speed = random.nextFloat();
                    }
                    particle.setRadius(radius);
                    particle.setSpeedY(speed * 5);
                    particle.setX(boxWidth / 2);
                    // nextInt(maxAlpha) gives 0..152, and values under 60 are raised by 60, so the
                    // starting alpha is 60 to 152.
                    int al = random.nextInt(maxAlpha);
                    if (al < 60) {
                        particle.setAlpha(al + 60);
                    } else {
                        particle.setAlpha(al);
                    }
                    particle.setY(boxHeight);
                    // An sx of exactly 0.5 is rejected, so speedX = (sx - 0.5) * 2 lies in [-1, 1)
                    // and is never 0.
                    float sx = random.nextFloat();
                    while (sx - 0.5f == 0) {
                        sx = random.nextFloat();
                    }
                    particle.setSpeedX((sx - 0.5f) * 2);
                    // The cap shrinks as the gauge fills: a bubble is added only when the list
                    // holds at most 3, 10 or 20, so it can reach 4, 11 or 21.
                    if (progress == 100) {
                        if (particles.size() <= 3) {
                            particles.add(particle);
                        }
                    } else if (progress > 90 && progress < 100) {
                        if (particles.size() <= 10) {
                            particles.add(particle);
                        }
                    } else {
                        if (particles.size() <= 20) {
                            particles.add(particle);
                        }
                    }
                    onWaveTick(this.getId(), this.getName());

                    try {
                        // Sleeps 0, 300 or 600 ms between spawns; an interrupt ends the sleep
                        // early and the loop condition is checked again.
                        Thread.sleep(random.nextInt(3) * 300);
                        idle = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        waveThread.start();
        invalidate();
    }

    /**
     * Starts true; the spawner clears it after its first uninterrupted sleep.
     */
    public boolean idle = true;

    /**
     * Horizontal half-width of a circle of radius center.x - radius at the bubble's height, so a
     * pinned bubble's edge touches the view's circle. With center (100,100), radius 5 and y 40:
     * sqrt(95^2 - 60^2) = sqrt(5425) ≈ 73, placing x at 27 or 173. A height outside that circle
     * gives NaN, and the cast turns it into 0.
     */
    public int calcSideOffset(WaveParticle particle) {
        return (int) Math.sqrt(Math.pow(center.x - particle.getRadius(), 2) - Math.pow(center.y - particle.getY(), 2));
    }

    // Called from the particle thread after each spawn attempt; no-op by default
    public void onWaveTick(long threadId, String threadName) {
    }

    /**
     * Mutable per-bubble state: the spawner fills it in, and after it joins particles only
     * drawParticles changes it; the default alpha of 200 is replaced at spawn.
     */
    public static class WaveParticle {
        public int alpha = 200;
        public float x;
        public float y;
        public int radius;
        public float speedX;
        public float speedY;

        public int getAlpha() {
            return alpha;
        }

        public int getRadius() {
            return radius;
        }

        public float getSpeedX() {
            return speedX;
        }

        public float getSpeedY() {
            return speedY;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setAlpha(int mAlpha) {
            alpha = mAlpha;
        }

        public void setRadius(int mRadius) {
            radius = mRadius;
        }

        public void setSpeedX(float mSpeedX) {
            speedX = mSpeedX;
        }

        public void setSpeedY(float mSpeedY) {
            speedY = mSpeedY;
        }

        public void setX(float mX) {
            x = mX;
        }

        public void setY(float mY) {
            y = mY;
        }
    }

}
